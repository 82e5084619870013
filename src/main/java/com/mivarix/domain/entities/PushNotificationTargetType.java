/*
 * Kinds of target a ProjectPushNotification can refer to through its targetType.
 */
package com.mivarix.domain.entities;

public enum PushNotificationTargetType {
    TASK,
    CONVERSATION,
    CHAT
}
