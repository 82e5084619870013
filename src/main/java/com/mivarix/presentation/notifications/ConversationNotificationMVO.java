/*
 * Declares a NotificationMVO subtype that adds no fields or methods of its own.
 */
package com.mivarix.presentation.notifications;

public class ConversationNotificationMVO extends NotificationMVO {
}
