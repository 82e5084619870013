/*
 * Contract for storing the current user's Me record locally and updating its name, chat push
 * preference and avatar URL.
 */
package com.mivarix.data.storage.me;

import com.mivarix.domain.entities.Me;

public interface MeLocalRepository {

    void storeMe(Me me);

    Me getMe();

    void updateMeFullName(String firstName, String lastName);

    void updateMeWantsChatPushNotifications(boolean wantsChatPushNotifications);

    Me updateAvatarUrl(String avatarUrl);
}
