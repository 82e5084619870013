/*
 * Which chat screen is showing: none, the chats list, or one chat's detail.
 */
package com.mivarix.chat.model.chat;

public enum ChatScreenTypeDTO { NO_CHAT_SCREEN, CHATS_LIST, CHAT_DETAIL }
