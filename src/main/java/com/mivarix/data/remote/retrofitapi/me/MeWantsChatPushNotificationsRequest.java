/*
 * Request body for the PUT that changes only the chat push notification flag, holding the boolean
 * given at construction.
 */
package com.mivarix.data.remote.retrofitapi.me;

public class MeWantsChatPushNotificationsRequest {
    public boolean wants_chat_push_notifications;

    public MeWantsChatPushNotificationsRequest(boolean wantsPushNotification) {
        this.wants_chat_push_notifications = wantsPushNotification;
    }
}
