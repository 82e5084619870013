/*
 * Target kinds that PushNotificationTargetTypeMapper converts to and from strings and domain
 * types.
 */
package com.mivarix.instrumentation.push.receiver;

public enum PushNotificationTargetTypeMVO {
    TASK, CONVERSATION, CHAT
}
