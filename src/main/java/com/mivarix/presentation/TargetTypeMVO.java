/*
 * Presentation-side target kinds; TargetTypeMapper produces only TASK and CONVERSATION.
 */
package com.mivarix.presentation;

public enum TargetTypeMVO {
    TASK,
    CONVERSATION,
    NOTIFICATIONS,
    CHAT,
    CHAT_LIST
}
