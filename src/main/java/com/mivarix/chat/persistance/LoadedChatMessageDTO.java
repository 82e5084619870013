/*
 * Read-only view of one loaded chat message. It holds the server id, sender name, text, time,
 * avatar URL, the sender's local user id, and flags for whether the current user sent it and
 * whether it is still pending to send.
 */
package com.mivarix.chat.persistance;

public class LoadedChatMessageDTO {

    private long serverId;
    private String user;
    private String message;
    /**
     * Filled from the message entity's createdAt value.
     */
    private long receivedTime;
    private String avatarUrl;

    private boolean fromOwner;
    private boolean pendingToSend;

    private long userId;

    /**
     * Package-private, so only code in this package, such as LoadChatMessagesCommand, builds
     * instances.
     */
    LoadedChatMessageDTO(long serverId, String user, String message, long receivedTime, String avatarUrl,
                         boolean fromOwner, boolean pendingToSend, long userId) {
        this.serverId = serverId;
        this.user = user;
        this.message = message;
        this.receivedTime = receivedTime;
        this.avatarUrl = avatarUrl;
        this.fromOwner = fromOwner;
        this.pendingToSend = pendingToSend;
        this.userId = userId;
    }

    public String getUser() {
        return user;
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

    public boolean isFromOwner() {
        return fromOwner;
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
