/*
 * Copies server id, avatar, first name, last name and username from a Me into a newly built User;
 * no other User fields are set.
 */
package com.mivarix.data.storage.users;

import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.User;

public class UserMapper {

    public static User map(Me user) {
        return new User.Builder()
                .setServerId(user.getServerId())
                .setAvatar(user.getAvatar())
                .setFirstName(user.getFirstName())
                .setLastName(user.getLastName())
                .setUsername(user.getUsername())
                .build();
    }
}
