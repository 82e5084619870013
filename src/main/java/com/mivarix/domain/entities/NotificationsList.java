/*
 * Groups notifications into a named list that carries its own local and server ids, owning user
 * and project, timestamps and a position. Instances come only from the nested Builder. The builder
 * stores the caller's List reference, and build hands that same instance to the new object, so
 * later changes to the list show through getNotifications. The count is set independently, and
 * nothing here keeps it equal to the list size.
 */
package com.mivarix.domain.entities;

import java.util.List;

public class NotificationsList {

    private long id;
    private long serverId;
    private long projectId;
    private long userId;
    private String name;
    /**
     * Supplied by the caller through setCount, separately from the list. A caller that wants the
     * real size has to read it from getNotifications.
     */
    private int count;
    /**
     * Null when setNotifications was never called on the builder.
     */
    private List<Notification> notifications;
    private long createdAt;
    private long updatedAt;
    /**
     * Stored as given. No check here prevents two lists from having the same position.
     */
    private int position;


    private NotificationsList() {

    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public long getServerId() {
        return serverId;
    }

    public long getProjectId() {
        return projectId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUserId() {
        return userId;
    }

    public int getPosition() {
        return position;
    }

    public static class Builder {

        private long id;
        private String name;
        private int count;
        private List<Notification> notifications;
        private long serverId;
        private long projectId;
        private long userId;
        private long createdAt;
        private long updatedAt;
        private int position;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setNotifications(List<Notification> notifications) {
            this.notifications = notifications;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setProjectId(long projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values. Repeated builds share
         * the same notifications list instance.
         */
        public NotificationsList build() {

            NotificationsList notification = new NotificationsList();
            notification.id = id;
            notification.serverId = serverId;
            notification.projectId = projectId;
            notification.name = name;
            notification.count = count;
            notification.notifications = notifications;
            notification.createdAt = createdAt;
            notification.updatedAt = updatedAt;
            notification.userId = userId;
            notification.position = position;

            return notification;
        }
    }
}
