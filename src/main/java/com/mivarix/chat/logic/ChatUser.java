/*
 * Mutable holder for a chat participant: id, full name, username, connection status, avatar,
 * reference id and devices. The two package-private constructors are alternatives: one sets
 * avatarUrl and leaves devices null, the other sets devices and leaves avatarUrl null. The public
 * single-id constructor leaves every other field null, or 0 for referenceId.
 */
package com.mivarix.chat.logic;

import java.util.List;

class ChatUser {

    private String chatUserId;
    private String fullName;
    private String username;
    private ChatUserConnectionStatus connectionStatus;
    private String avatarUrl;
    /**
     * Primitive with no setter, so it is fixed at construction and is 0 when the id-only
     * constructor is used.
     */
    private long referenceId;
    /**
     * Only the devices constructor sets this, and no setter exists. getDevices returns this same
     * list object, so changes made by a caller are seen here.
     */
    private List<ChatDevice> devices;

    ChatUser(String chatUserId, String fullName, String username, ChatUserConnectionStatus connectionStatus, long referenceId, String avatarUrl) {
        this.chatUserId = chatUserId;
        this.fullName = fullName;
        this.username = username;
        this.connectionStatus = connectionStatus;
        this.referenceId = referenceId;
        this.avatarUrl = avatarUrl;
    }

    ChatUser(String chatUserId, String fullName, String username, ChatUserConnectionStatus connectionStatus, long referenceId, List<ChatDevice> devices) {
        this.chatUserId = chatUserId;
        this.fullName = fullName;
        this.username = username;
        this.connectionStatus = connectionStatus;
        this.referenceId = referenceId;
        this.devices = devices;
    }

    /**
     * Unlike the other constructors this one is public. Everything but chatUserId must then be
     * filled through setters.
     */
    public ChatUser(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public ChatUserConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(ChatUserConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public List<ChatDevice> getDevices() {
        return devices;
    }
    public long getReferenceId() {
        return referenceId;
    }

}
