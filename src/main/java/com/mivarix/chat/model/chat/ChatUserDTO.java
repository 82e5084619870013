/*
 * Mutable description of a chat user: id, full name, username, connection status, avatar URL,
 * reference id and an optional device list. Three constructors cover a profile with an avatar, an
 * empty placeholder, and a profile with devices whose avatar is empty. Every field has a setter,
 * so any value can change after construction.
 */
package com.mivarix.chat.model.chat;

import java.util.List;

public class ChatUserDTO {

    private String chatUserId;
    private String fullName;
    private String username;
    private ChatUserConnectionStatusDTO connectionStatus;
    private String avatarUrl;
    /**
     * Null unless supplied by the device-taking constructor or by setDevices; the list is stored
     * by reference, so later changes to it show through.
     */
    private List<ChatDeviceDTO> devices;
    private long referenceId;

    /**
     * Leaves devices null.
     */
    public ChatUserDTO(String chatUserId, String fullName, String username,
        ChatUserConnectionStatusDTO connectionStatus, long referenceId, String avatarUrl) {
        this.chatUserId = chatUserId;
        this.fullName = fullName;
        this.username = username;
        this.connectionStatus = connectionStatus;
        this.referenceId = referenceId;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Placeholder user with empty strings and OFFLINE status; referenceId stays 0 and devices
     * stays null.
     */
    public ChatUserDTO() {
        this.chatUserId = "";
        this.fullName = "";
        this.username = "";
        this.connectionStatus = ChatUserConnectionStatusDTO.OFFLINE;
        this.avatarUrl = "";
    }

    /**
     * Delegates to the avatar constructor with an empty avatar and then attaches the device list,
     * so getAvatarUrl returns an empty string for these users.
     */
    public ChatUserDTO(String chatUserId, String fullName, String username,
       ChatUserConnectionStatusDTO connectionStatus, long referenceId, List<ChatDeviceDTO> devices) {
        this(chatUserId, fullName, username, connectionStatus, referenceId, "");
        this.devices = devices;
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

    public ChatUserConnectionStatusDTO getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(ChatUserConnectionStatusDTO connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Can return null; see the constructors.
     */
    public List<ChatDeviceDTO> getDevices() {
        return devices;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(long referenceId) {
        this.referenceId = referenceId;
    }

    public void setDevices(List<ChatDeviceDTO> devices) {
        this.devices = devices;
    }
}
