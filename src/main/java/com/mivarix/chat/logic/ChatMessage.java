/*
 * Read-only chat message: fields are set once by the constructor and exposed only through getters,
 * with no setters.
 */
package com.mivarix.chat.logic;

public class ChatMessage {

    public static final long DEFAULT_NO_VALUE = -1;

    private long userId;
    private long serverId;
    private String message;
    private String username;
    private long receivedTime;
    private String avatarUrl;
    private ChatMessageType messageType;
    private boolean pendingToSend;

    /**
     * Argument order differs from field order: serverId comes first and userId last. Because
     * username, message and avatarUrl are all Strings, swapping them compiles without error.
     */
    public ChatMessage(long serverId, String username, String message, long receivedTime, String avatarUrl,
            ChatMessageType messageType, boolean pendingToSend, long userId) {
        this.serverId = serverId;
        this.username = username;
        this.message = message;
        this.receivedTime = receivedTime;
        this.avatarUrl = avatarUrl;
        this.messageType = messageType;
        this.pendingToSend = pendingToSend;
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public String getMessage() {
        return message;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public ChatMessageType getMessageType() {
        return messageType;
    }

    public long getServerId() {
        return serverId;
    }

    public boolean isPendingToSend() {
        return pendingToSend;
    }

    public long getUserId() {
        return userId;
    }
}
