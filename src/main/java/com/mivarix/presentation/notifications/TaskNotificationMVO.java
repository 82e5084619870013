/*
 * Task-specific notification model with no members beyond those of NotificationMVO.
 */
package com.mivarix.presentation.notifications;

public class TaskNotificationMVO extends NotificationMVO {

}
