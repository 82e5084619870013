/*
 * Process-wide singleton that wraps one ChatSystemNotificationsViewBoundary and forwards start()
 * and stop() to it.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.chat.logic.ChatSystemNotificationsViewBoundary;

public class ChatSystemNotificationManager {

    private ChatSystemNotificationsViewBoundary chatSystemNotificationsViewBoundary;

    private ChatSystemNotificationManager() {
        chatSystemNotificationsViewBoundary = ChatSystemNotificationsViewBoundary.newInstance();
    }

    public static ChatSystemNotificationManager getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * INSTANCE, and its boundary, are created only when getInstance() first touches this holder
     * class; JVM class initialization makes that happen once, even across threads.
     */
    private static class SingletonHelper {
        private static final ChatSystemNotificationManager INSTANCE = new ChatSystemNotificationManager();
    }

    public void start() {
        chatSystemNotificationsViewBoundary.start();
    }

    public void stop() {
        chatSystemNotificationsViewBoundary.stop();
    }


}
