/*
 * Event naming one updated message by local channel and message ids;
 * ChatReceiverLogic.notifyMessageUpdated posts it.
 */
package com.mivarix.chat.logic;

public class ChatMessageUpdatedEvent {
    public long channelLocalId;
    public long messageLocalId;

    ChatMessageUpdatedEvent(long channelLocalId, long messageLocalId) {
        this.channelLocalId = channelLocalId;
        this.messageLocalId = messageLocalId;
    }
}
