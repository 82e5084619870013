package com.mivarix.instrumentation.push.receiver;

import java.util.HashSet;

/**
 * The MODE constants name the boolean passed to render, so that call sites read as silent or not
 * silent.
 */
public interface SystemNotificationRender {
    boolean MODE_SILENT_TRUE = true;
    boolean MODE_SILENT_FALSE = false;

    void render(boolean silentMode);

    void dismissOldNotifications(HashSet<Long> notifications);
}
