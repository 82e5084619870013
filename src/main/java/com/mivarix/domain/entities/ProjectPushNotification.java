/*
 * Carries the data of one push notification about a project: a target type of task, conversation
 * or chat, ids for the project and target, message texts and an email. Instances come only from
 * the nested Builder, whose build() copies all nine fields into a new object.
 */
package com.mivarix.domain.entities;

/**
 * Implements the member-less PushNotification interface, so it can be passed wherever that type is
 * expected.
 */
public class ProjectPushNotification implements PushNotification {

    private static final long NO_NOTIFICATION_ID = -1L;

    /**
     * Null when setTargetType was never called on the Builder.
     */
    private PushNotificationTargetType targetType;
    private long projectId;
    /**
     * targetId and localTargetId are stored separately; nothing here keeps them in step.
     */
    private long targetId;
    private String message;
    private String email;
    private String lastItemMessage;
    private long id;
    private long localTargetId;
    private long notificationId;

    /**
     * Private so the Builder is the only way to create one; the default assigned here is replaced
     * in build().
     */
    private ProjectPushNotification() {
        this.notificationId = NO_NOTIFICATION_ID;
    }

    public long getId() {
        return id;
    }

    public long getLocalTargetId() {
        return localTargetId;
    }

    public PushNotificationTargetType getTargetType() {
        return targetType;
    }

    public long getProjectId() {
        return projectId;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getMessage() {
        return message;
    }

    public String getLastItemMessage() {
        return lastItemMessage;
    }

    public String getEmail() {
        return email;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public static class Builder {

        private PushNotificationTargetType targetType;
        private long projectId;
        private long targetId;
        private String message;
        private String email;
        private String lastItemMessage;
        private long id;
        private long localTargetId;
        private long notificationId;

        public Builder setTargetType(PushNotificationTargetType targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setProjectId(long projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setTargetId(long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setLastItemMessage(String lastItemMessage) {
            this.lastItemMessage = lastItemMessage;
            return this;
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setLocalTargetId(long localTargetId) {
            this.localTargetId = localTargetId;
            return this;
        }

        public Builder setNotificationId(long notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        /**
         * A Builder can be reused; each call returns a separate notification holding its current
         * values, with unset strings null and unset ids 0.
         */
        public ProjectPushNotification build() {
            ProjectPushNotification notification = new ProjectPushNotification();
            notification.targetType = this.targetType;
            notification.projectId = this.projectId;
            notification.targetId = this.targetId;
            notification.message = this.message;
            notification.email = this.email;
            notification.lastItemMessage = this.lastItemMessage;
            notification.id = this.id;
            notification.localTargetId = this.localTargetId;
            // Replaces the constructor's NO_NOTIFICATION_ID with the Builder's value, which is 0
            // when setNotificationId was never called.
            notification.notificationId = this.notificationId;
            return notification;
        }
    }
}
