/*
 * Holds the fields of a task create or edit request, built step by step through the nested
 * Builder. Unset ids and dates stay at -1, and unset id lists stay empty arrays.
 */
package com.mivarix.presentation.tasks;

public class TaskRequestMVO {

    /**
     * Sentinel for an unset id or date; callers compare against -1 rather than 0.
     */
    private static final long WITHOUT_DATA = -1;
    /**
     * One empty array shared as the default by every instance; being empty, it holds no elements
     * that could be changed.
     */
    private static final long[] WITHOUT_ANY_DATA = new long[] {};

    private String title;
    private String description;
    private long projectId = WITHOUT_DATA;
    private long tasklistId = WITHOUT_DATA;
    private long[] userIds = WITHOUT_ANY_DATA;
    private long startDate = WITHOUT_DATA;
    private long dueDate = WITHOUT_DATA;
    private long[] tagIds = WITHOUT_ANY_DATA;
    private boolean urgent = false;

    /**
     * Private, so instances come only from Builder.
     */
    private TaskRequestMVO() {

    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getProjectId() {
        return projectId;
    }

    public long getTasklistId() {
        return tasklistId;
    }

    /**
     * Returns the stored array itself, so writes into it change this request.
     */
    public long[] getUserIds() {
        return userIds;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getDueDate() {
        return dueDate;
    }

    public long[] getTagIds() {
        return tagIds;
    }

    public static class Builder {

        /**
         * A single instance per Builder. build returns this same object, so setters called after
         * build still change the returned request, and two build calls return one object.
         */
        private final TaskRequestMVO taskRequest = new TaskRequestMVO();

        public Builder setTitle(String title) {
            taskRequest.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            taskRequest.description = description;
            return this;
        }

        public Builder setProjectId(long projectId) {
            taskRequest.projectId = projectId;
            return this;
        }

        public Builder setTasklistId(long tasklistId) {
            taskRequest.tasklistId = tasklistId;
            return this;
        }

        /**
         * Stores the caller's array by reference; passing null replaces the empty default with
         * null.
         */
        public Builder setUserIds(long[] userIds) {
            taskRequest.userIds = userIds;
            return this;
        }

        /**
         * Package-private, unlike the other setters, so only code in this package can set a start
         * date.
         */
        Builder setStartDate(long startDate) {
            taskRequest.startDate = startDate;
            return this;
        }

        public Builder setDueDate(long dueDate) {
            taskRequest.dueDate = dueDate;
            return this;
        }

        public Builder setUrgent(boolean urgent) {
            taskRequest.urgent = urgent;
            return this;
        }

        public Builder setTagIds(long[] tagIds) {
            taskRequest.tagIds = tagIds;
            return this;
        }

        public TaskRequestMVO build() {
            return taskRequest;
        }
    }
}
