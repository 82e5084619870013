/*
 * Immutable record of one device's connection status change for a chat user: the device name, the
 * chat user id, the new status and whether the device is mobile.
 */
package com.mivarix.chat.persistance;

import com.mivarix.chat.model.chat.ChatUserConnectionStatusDTO;

public class StatusChangeDTO {

    private final String deviceName;
    private final String chatUserId;
    private final ChatUserConnectionStatusDTO deviceStatus;
    private final boolean isMobile;

    /**
     * Values are stored as given, with no null checks.
     */
    public StatusChangeDTO(String deviceName, String chatUserId,
                           ChatUserConnectionStatusDTO deviceStatus, boolean mobile) {
        this.deviceName = deviceName;
        this.chatUserId = chatUserId;
        this.deviceStatus = deviceStatus;
        isMobile = mobile;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public ChatUserConnectionStatusDTO getDeviceStatus() {
        return deviceStatus;
    }

    public boolean isMobile() {
        return isMobile;
    }
}
