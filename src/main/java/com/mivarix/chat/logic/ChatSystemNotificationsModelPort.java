/*
 * Contract through which chat logic asks the model to decide on and raise message notifications.
 */
package com.mivarix.chat.logic;

import java.util.List;

public interface ChatSystemNotificationsModelPort {

    void processNewNotificationIfItIsNecessary(final ChatMessageReceivedEvent event, String ownUsername, List<ChatScreenEvent> screenEvents);
}
