/*
 * Holds one device of a chat user: its name, its connection status and whether it is mobile. All
 * three are set once in the constructor and exposed only through getters.
 */
package com.mivarix.chat.model.chat;

public class ChatDeviceDTO {
    private String name;
    private ChatUserConnectionStatusDTO connectionStatus;
    private boolean isMobile;

    public ChatDeviceDTO(String name, ChatUserConnectionStatusDTO connectionStatus, boolean isMobile) {
        this.name = name;
        this.connectionStatus = connectionStatus;
        this.isMobile = isMobile;
    }

    public String getName() {
        return name;
    }

    public ChatUserConnectionStatusDTO getConnectionStatus() {
        return connectionStatus;
    }

    public boolean isMobile() {
        return isMobile;
    }
}
