package com.mivarix.data.remote.retrofitapi;

import com.mivarix.data.remote.retrofitapi.me.MeResponse;
import com.mivarix.domain.entities.Avatar;

/**
 * Builds the avatar of the current user. Its colour comes from the user's server id, the same one
 * User.getAvatarColorId gives for other users.
 */
public class AvatarResponseMapper {

    public static Avatar map(MeResponse meResponse) {
        return new Avatar.Builder()
                .setAvatarUrl(meResponse.avatar_url)
                .setProfileAvatarUrl(meResponse.avatar_url)
                .setUseGravatar(meResponse.use_gravatar)
                .setAvatarColorId((int) meResponse.id)
                .build();
    }
}
