/*
 * Carries a connection status over the bus. Only AUTHENTICATED makes isAuthenticated true, so
 * CONNECTED alone reports false.
 */
package com.mivarix.chat.logic;

public class ChatConnectionStatusEvent {
  ChatConnectionStatus chatConnectionStatus;
  ChatConnectionStatusEvent(ChatConnectionStatus chatConnectionStatus) {
    this.chatConnectionStatus = chatConnectionStatus;
  }

  public boolean isAuthenticated() {
    return chatConnectionStatus == ChatConnectionStatus.AUTHENTICATED;
  }

}
