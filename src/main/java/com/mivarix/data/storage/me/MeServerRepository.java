/*
 * Contract for reading and updating the Me record on the server, including avatar upload, a
 * Runnable form of the fetch, and invalidation.
 */
package com.mivarix.data.storage.me;

import com.mivarix.domain.entities.Me;

import java.io.File;

public interface MeServerRepository {

    void updateMeFullName(Me me);

    void updateMeWantsChatPushNotifications(boolean wantsChatPushNotifications);

    void updateAvatar(File avatarImage);

    Me getMe();

    Runnable getDeferredMe();

    void invalidate();
}
