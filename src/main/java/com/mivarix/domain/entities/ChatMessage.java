/*
 * A chat message with its text, sender username, stanza id, server and local ids, and the channel
 * it belongs to, built through Builder. Instance checks answer four questions: whether it came
 * from a room, whether it carries valid ids, whether the current user sent it, and whether it
 * mentions that user. The last two compare against the username taken from Me.
 */
package com.mivarix.domain.entities;

import com.mivarix.domain.entities.Channel.ChannelType;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatMessage implements Serializable {

    /**
     * isValid needs a server id strictly above this, so the default 0 fails.
     */
    private static final long MINIMUM_VALID_ID = 0L;
    private long serverId;
    private long localId;
    private String message;
    private String destinationChatID;
    private ChannelType channelType;
    private long channelReferenceId;
    private String stanzaId;
    private String username;
    private String chatId;

    private ChatMessage() {
    }

    public long getServerId() {
        return serverId;
    }

    public String getMessage() {
        return message;
    }

    public String getDestinationChatID() {
        return destinationChatID;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public String getStanzaId() {
        return stanzaId;
    }

    public long getLocalId() {
        return localId;
    }

    public String getUsername() {
        return username;
    }

    public String getChatId() {
        return chatId;
    }

    public long getChannelReferenceId() {
        return channelReferenceId;
    }

    public boolean comesFromRoom() {
        return channelType == ChannelType.ROOM;
    }

    /**
     * Needs both a non-null stanza id and a positive server id, so a message built without
     * setServerId is invalid.
     */
    public boolean isValid() {
        return stanzaId != null && serverId > MINIMUM_VALID_ID;
    }

    /**
     * Compares ignoring case; a null username gives false rather than throwing.
     */
    public boolean isSentByMe(Me me) {
        return username != null && username.equalsIgnoreCase(me.getUsername());
    }

    public boolean mentionsMe(Me me) {
        String regex = "(@[aA][lL]{2}|@" + Pattern.quote(me.getUsername()) + ")\\b";
        Pattern MY_PATTERN = Pattern.compile(regex);
        Matcher m = MY_PATTERN.matcher(message);
        return m.find();
    }

    public static class Builder {

        private long localId;
        private long serverId;
        private String message;
        private String destinationChatID;
        private ChannelType channelType;
        private long channelReferenceId;
        private String stanzaId;
        private String username;
        private String chatId;

        public Builder setLocalId(long localId) {
            this.localId = localId;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDestinationChatId(String destinationChatID) {
            this.destinationChatID = destinationChatID;
            return this;
        }

        public Builder setChannelType(ChannelType channelType) {
            this.channelType = channelType;
            return this;
        }

        public Builder setStanzaId(String stanzaId) {
            this.stanzaId = stanzaId;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setChatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        /**
         * Fills channelReferenceId, read back through getChannelReferenceId.
         */
        public Builder setReferenceId(long channelReferenceId) {
            this.channelReferenceId = channelReferenceId;
            return this;
        }

        /**
         * Each call creates a new ChatMessage from the builder's current values, so one builder
         * can produce several messages.
         */
        public ChatMessage build() {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.serverId = serverId;
            chatMessage.message = message;
            chatMessage.destinationChatID = destinationChatID;
            chatMessage.channelType = channelType;
            chatMessage.channelReferenceId = channelReferenceId;
            chatMessage.stanzaId = stanzaId;
            chatMessage.localId = localId;
            chatMessage.username = username;
            chatMessage.chatId = chatId;
            return chatMessage;
        }
    }
}
