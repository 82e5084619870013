package com.mivarix.instrumentation.push.receiver;

import com.mivarix.domain.entities.SystemNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs every registered extractor over one notification. The result has one entry per extractor
 * that accepted it, in registration order; the project and chat extractors accept different target
 * types, so it holds zero or one item.
 */
public class SystemNotificationProcessor {

    private SystemNotification systemNotification;
    private List<SystemNotificationExtractor> extractors;

    public SystemNotificationProcessor(SystemNotification systemNotification) {
        this.systemNotification = systemNotification;
        this.extractors = new ArrayList<>();
        this.extractors.add(new ProjectSystemNotificationExtractor());
        this.extractors.add(new ChatSystemNotificationExtractor());
    }

    public List<SystemNotificationMVO> process() {
        List<SystemNotificationMVO> systemNotifications = new ArrayList<>();
        for (SystemNotificationExtractor systemNotificationExtractor : extractors) {
            if (systemNotificationExtractor.canExtract(systemNotification)) {
                systemNotifications.add(systemNotificationExtractor.extract(systemNotification));
            }
        }
        return systemNotifications;
    }
}
