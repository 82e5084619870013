/*
 * Marks a message as the user's own or another user's, which selects its detail renderer.
 */
package com.mivarix.presentation.chat;

public enum ChatMessageTypeMVO {
  OWN_MESSAGE,
  OTHER_USER_MESSAGE
}
