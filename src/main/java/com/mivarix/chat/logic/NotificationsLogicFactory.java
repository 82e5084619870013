/*
 * Builds the notifications logic by passing the caller's view port and active user id, together
 * with a newly created model boundary, to ChatSystemNotificationsLogic.getInstance.
 */
package com.mivarix.chat.logic;

class NotificationsLogicFactory {

    // Domain logic API for notifications
    static ChatSystemNotificationsLogic getNotificationsLogic(
            ChatSystemNotificationsViewPort notificationsViewPort, String activeUserId) {
        return ChatSystemNotificationsLogic.getInstance(
                notificationsViewPort, getDefaultModelPortInstance(), activeUserId);
    }

    // Injection of implemented Model Port
    private static ChatSystemNotificationsModelPort getDefaultModelPortInstance() {
        // Creates a new boundary on every call.
        return new ChatSystemNotificationsModelBoundary();
    }
}
