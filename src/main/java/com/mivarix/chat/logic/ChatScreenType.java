/*
 * Names which chat screen, if any, an event refers to.
 */
package com.mivarix.chat.logic;

public enum ChatScreenType {

    NO_CHAT_SCREEN,
    CHATS_LIST,
    CHAT_DETAIL
}
