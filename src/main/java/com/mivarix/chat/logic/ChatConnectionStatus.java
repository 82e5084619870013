package com.mivarix.chat.logic;

/**
 * Possible states of the connection with the Chat server.
 */
public enum ChatConnectionStatus {
  DISCONNECTED,
  CONNECTED,
  /**
   * Only AUTHENTICATED lets the detail logic enable sending in one-to-one chats.
   */
  AUTHENTICATED;
}
