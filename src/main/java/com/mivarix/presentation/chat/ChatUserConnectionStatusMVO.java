/*
 * Lists the four connection states a chat user can be in.
 */
package com.mivarix.presentation.chat;

public enum ChatUserConnectionStatusMVO {
   ONLINE, AWAY, BUSY, OFFLINE
}
