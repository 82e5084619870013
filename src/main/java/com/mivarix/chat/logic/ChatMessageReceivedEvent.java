/*
 * Plain event with public mutable fields describing one incoming chat message and its channel. The
 * channel type uses the fully qualified com.mivarix.domain.entities.Channel.ChannelType, not the
 * ChannelType that this package's other classes use unqualified.
 */
package com.mivarix.chat.logic;

public class ChatMessageReceivedEvent {

    public com.mivarix.domain.entities.Channel.ChannelType type;
    public long channelLocalId;
    public long channelServerId;
    public String chatId;
    public String from;
    public String message;
    public String stanzaId;

    public ChatMessageReceivedEvent(com.mivarix.domain.entities.Channel.ChannelType type, long channelLocalId, long channelServerId, String chatId, String from, String message, String stanzaId) {
        this.type = type;
        this.channelLocalId = channelLocalId;
        this.channelServerId = channelServerId;
        this.chatId = chatId;
        this.from = from;
        this.message = message;
        this.stanzaId = stanzaId;
    }
}
