/*
 * Feature switches derived from the app list a subclass returns from apps(). Each query scans that
 * list for one permalink, matched ignoring case, so "Chat-App" also enables chat.
 */
package com.mivarix.domain.entities;

import java.util.List;

public abstract class Apps {

    private static final String SUBTASKS = "subtasks";

    private static final String SUBTASK_ENHANCEMENT = "subtask_enhancements";

    private static final String SIMPLIFIED_APP = "simplified_app";

    private static final String TASK_MULTI_ASSIGNEE = "task_multi_assignee";

    private static final String TIME_TRACKING = "time-tracking";

    private static final String CHAT_APP = "chat-app";

    /**
     * Inverted check: notes stay available unless the simplified app is present, so an empty list
     * yields true.
     */
    public boolean hasNotesAvailable() {
        return !containsApp(SIMPLIFIED_APP);
    }

    public boolean hasEnhancedSubtasksEnabled() {
        return containsApp(SUBTASK_ENHANCEMENT);
    }

    public boolean isMultiAssigneeOnTasksEnabled() {
        return containsApp(TASK_MULTI_ASSIGNEE);
    }

    public boolean hasSubtasksEnabled() {
        return containsApp(SUBTASKS);
    }

    public boolean isTimeTrackingEnabled() {
        return containsApp(TIME_TRACKING);
    }

    public boolean isChatEnabled() {
        return containsApp(CHAT_APP);
    }

    /**
     * Scans every entry without stopping early, so duplicates are harmless; an empty list returns
     * false.
     */
    private boolean containsApp(String permalink) {
        boolean containsApp = false;
        for (App app : apps()) {
            if (app.getPermalink().equalsIgnoreCase(permalink)) {
                containsApp = true;
            }
        }

        return containsApp;
    }

    public abstract List<App> apps();
}
