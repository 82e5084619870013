/*
 * Describes a chat screen appearing or disappearing, together with the channel it shows.
 * ChatSystemNotificationsLogic keeps registered events and removes them by matching screen type
 * and channel id.
 */
package com.mivarix.chat.logic;

public class ChatScreenEvent {

    /**
     * When events are matched on unregister, this -1 value does not match a null channelLocalId.
     */
    public static Long NO_CHANNEL_LOCAL_ID = -1L;

    public OperationType operationType;

    public ChatScreenType chatScreenType;

    public Long channelLocalId;

    public String chatId;

    public ChannelType channelType;

    public ChatScreenEvent(OperationType operationType,
                           ChatScreenType chatScreenType,
                           Long channelLocalId,
                           String chatId,
                           ChannelType channelType) {
        this.operationType = operationType;
        this.chatScreenType = chatScreenType;
        this.chatId = chatId;
        this.channelLocalId = channelLocalId;
        this.channelType = channelType;
    }

    public enum OperationType {
        REGISTER_SCREEN,
        UNREGISTER_SCREEN
    }
}
