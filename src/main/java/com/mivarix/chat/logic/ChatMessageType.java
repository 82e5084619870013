/*
 * Tells whether a chat message is the user's own or another user's.
 */
package com.mivarix.chat.logic;

enum ChatMessageType {
    OWN_MESSAGE,
    OTHER_USER_MESSAGE;

}
