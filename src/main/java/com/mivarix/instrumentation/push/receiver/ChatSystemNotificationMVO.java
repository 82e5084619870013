/*
 * Chat-specific SystemNotificationMVO subtype with no added fields or behavior.
 */
package com.mivarix.instrumentation.push.receiver;

public class ChatSystemNotificationMVO extends SystemNotificationMVO {
}
