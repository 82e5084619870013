/*
 * Converts a MeResponse into the domain Me by copying its fields into a Me.Builder. The avatar is
 * built separately by AvatarResponseMapper from the whole response.
 */
package com.mivarix.data.remote.retrofitapi.me;

import com.mivarix.data.remote.retrofitapi.AvatarResponseMapper;
import com.mivarix.domain.entities.Avatar;
import com.mivarix.domain.entities.Me;

class MeResponseMapper {
    public static Me map(MeResponse meResponse) {
        // AvatarResponseMapper receives the whole response rather than just avatar_url, and its
        // result is set on the builder below.
        final Avatar avatar = AvatarResponseMapper.map(meResponse);

        final Me.Builder builder = new Me.Builder();
        // The server id comes from the id field inherited from ResourceResponse.
        builder.setServerId(meResponse.id)
                .setFirstName(meResponse.first_name)
                .setLastName(meResponse.last_name)
                .setEmail(meResponse.email)
                .setUsername(meResponse.username)
                .setAvatar(avatar)
                .setChatToken(meResponse.chat_token)
                .setFirstDayOfWeek(meResponse.first_day_of_week)
                .setPresenceStatus(meResponse.presence_status)
                .setPresenceUntil(meResponse.presence_until)
                .setWantsChatPushNotifications(meResponse.wants_chat_push_notifications);
        return builder.build();
    }
}
