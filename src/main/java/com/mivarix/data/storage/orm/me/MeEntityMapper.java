/*
 * Converts between the stored MeEntity and the Me domain object. map builds a new Me from the
 * entity's fields. Each update overload changes only its own fields on the entity passed in and
 * returns that same instance, ready to save.
 */
package com.mivarix.data.storage.orm.me;

import com.mivarix.data.storage.orm.entity.MeEntity;
import com.mivarix.domain.entities.Avatar;
import com.mivarix.domain.entities.Me;

class MeEntityMapper {

    public static Me map(MeEntity entity) {
        Me.Builder builder = new Me.Builder();
        builder
                .setId(entity.id)
                .setServerId(entity.serverId)
                .setFirstName(entity.firstName)
                .setLastName(entity.lastName)
                .setEmail(entity.email)
                .setAvatar(entity.avatar)
                .setChatToken(entity.chatToken)
                .setFirstDayOfWeek(entity.firstDayOfWeek)
                .setUsername(entity.username)
                .setPresenceStatus(entity.presenceStatus)
                .setPresenceUntil(entity.presenceUntil)
                .setWantsChatPushNotifications(entity.wantsChatPushNotifications);
        return builder.build();
    }

    /**
     * Copies every profile field from the Me except the local id, so a stored entity keeps the id
     * it already has.
     */
    public static MeEntity update(MeEntity meEntity, Me me) {
        meEntity.serverId = me.getServerId();
        meEntity.firstName = me.getFirstName();
        meEntity.lastName = me.getLastName();
        meEntity.email = me.getEmail();
        meEntity.avatar = me.getAvatar();
        meEntity.username = me.getUsername();
        meEntity.chatToken = me.getChatToken();
        meEntity.firstDayOfWeek = me.getFirstDayOfWeek();
        meEntity.username = me.getUsername();
        meEntity.presenceStatus = me.getPresenceStatus();
        meEntity.presenceUntil = me.getPresenceUntil();
        meEntity.wantsChatPushNotifications = me.isWantsChatPushNotifications();
        return meEntity;
    }

    /**
     * Changes only the chat push flag; all other fields stay as loaded.
     */
    public static MeEntity update(MeEntity meEntity, boolean wantsChatPushNotifications) {
        meEntity.wantsChatPushNotifications = wantsChatPushNotifications;
        return meEntity;
    }

    /**
     * Writes both names exactly as given, with no trimming or null checks.
     */
    public static MeEntity update(MeEntity meEntity, String firstName, String lastName) {
        meEntity.firstName = firstName;
        meEntity.lastName = lastName;
        return meEntity;
    }

    /**
     * Builds a new Avatar in which only the URL changes; the gravatar flag and colour id are
     * carried over from the entity's current avatar.
     */
    public static MeEntity update(MeEntity meEntity, String avatarUrl) {
        meEntity.avatar = new Avatar.Builder()
                .setAvatarUrl(avatarUrl)
                .setUseGravatar(meEntity.avatar.isUseGravatar())
                .setAvatarColorId(meEntity.avatar.getAvatarColorId())
                .build();
        return meEntity;
    }

}
