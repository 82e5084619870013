/*
 * Enumerates the targets a system notification can refer to.
 */
package com.mivarix.domain.entities;

public enum SystemNotificationTargetType {
    TASK,
    CONVERSATION,
    CHAT
}
