/*
 * SystemNotificationProcessor calls extract only after canExtract has returned true for the same
 * notification.
 */
package com.mivarix.instrumentation.push.receiver;

import com.mivarix.domain.entities.SystemNotification;

public interface SystemNotificationExtractor {

    boolean canExtract(SystemNotification systemNotification);

    SystemNotificationMVO extract(SystemNotification systemNotification);
}
