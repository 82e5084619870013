/*
 * Presence states of a chat user, in ordinal order ONLINE, AWAY, BUSY, OFFLINE.
 */
package com.mivarix.chat.logic;

enum ChatUserConnectionStatus {
    ONLINE,
    AWAY,
    BUSY,
    OFFLINE
}
