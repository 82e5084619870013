/*
 * Carries the type and local id of a channel whose synchronization completed.
 */
package com.mivarix.chat.logic;

public class ChatSynchronizationCompletedEvent {

    long localId;
    ChannelType type;

    ChatSynchronizationCompletedEvent(ChannelType type, long localId) {
        this.type = type;
        this.localId = localId;
    }
}
