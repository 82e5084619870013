/*
 * The four connection states a chat user or device can report.
 */
package com.mivarix.chat.model.chat;

public enum ChatUserConnectionStatusDTO {
    ONLINE, AWAY, BUSY, OFFLINE
}
