/*
 * Maps task and conversation targets to their text values and back.
 */
package com.mivarix.domain.entities;

public enum TargetType {
    TASK("Task"),
    CONVERSATION("Conversation");

    private final String value;

    TargetType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches while ignoring case and falls back to TASK for unknown or null text. For example,
     * "conversation" gives CONVERSATION and "chat" gives TASK.
     */
    public static TargetType fromValue(String text) {
        TargetType targetType = TASK;

        for (TargetType type : TargetType.values()) {
            if (type.value.equalsIgnoreCase(text)) {
                targetType = type;
            }
        }

        return targetType;
    }

    public boolean isTask() {
        return this == TASK;
    }

    public boolean isConversation() {
        return this == CONVERSATION;
    }
}
