/*
 * Immutable value describing one device's connection status change: the device name, the chat user
 * id, the new status and whether the device is mobile. The constructor sets every field once, and
 * the getters only read them; nulls are not checked.
 */
package com.mivarix.chat.logic;

public class StatusChange {

    private final String deviceName;
    private final String chatUserId;
    private final ChatUserConnectionStatus deviceStatus;
    private final boolean isMobile;

    public StatusChange(String deviceName, String chatUserId, ChatUserConnectionStatus deviceStatus, boolean isMobile) {
        this.deviceName = deviceName;
        this.chatUserId = chatUserId;
        this.deviceStatus = deviceStatus;
        this.isMobile = isMobile;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public ChatUserConnectionStatus getDeviceStatus() {
        return deviceStatus;
    }

    public boolean isMobile() {
        return isMobile;
    }
}
