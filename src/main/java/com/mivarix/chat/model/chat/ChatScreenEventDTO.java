/*
 * Mutable record announcing that a chat screen was registered or unregistered. It carries the
 * screen kind, chat id, channel local id and channel type in public fields.
 */
package com.mivarix.chat.model.chat;

public class ChatScreenEventDTO {

    /**
     * Sentinel value -1 for events that refer to no channel.
     */
    public static Long NO_CHANNEL_LOCAL_ID = -1L;

    public OperationTypeDTO operationType;
    public ChatScreenTypeDTO chatScreenType;
    public String chatId;
    public Long channelLocalId;
    public ChannelTypeDTO channelType;

    public ChatScreenEventDTO(OperationTypeDTO operationType, ChatScreenTypeDTO chatScreenType, Long channelLocalId, String chatId, ChannelTypeDTO channelType) {
        this.operationType = operationType;
        this.chatScreenType = chatScreenType;
        this.chatId = chatId;
        this.channelLocalId = channelLocalId;
        this.channelType = channelType;
    }

    public enum OperationTypeDTO {
        REGISTER_SCREEN, UNREGISTER_SCREEN
    }
}
