/*
 * Checklist item belonging to a task, holding a title, resolved flag, position, parent task id,
 * due date, and an assigned user id with an optional User object. The Builder collects these on
 * top of the Entity fields. setName wraps text into a Title, and the three setDueOn variants build
 * or accept a DueDate. isAssigned and containsAssignedUser read the id and the User together to
 * say whether there is an assignee and whether its data is usable.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

public class Subtask extends Entity implements Serializable {

    /**
     * Assigned user id meaning nobody. It is also the builder's default, because a long field
     * starts at 0.
     */
    private static final int DEFAULT_UNASSIGNED_USER_ID = 0;

    private Title title;
    private boolean resolved;
    private int position;
    private long taskId;
    private long assignedUserId;
    private DueDate dueOn;
    private User assignedUser;

    /**
     * Starts with a User from an empty builder, but build then overwrites it with the builder's
     * value, which may be null.
     */
    private Subtask() {
        this.assignedUser = new User.Builder().
                build();
    }

    /**
     * Throws NullPointerException when the builder never called setName, since title stays null.
     */
    public String getName() {
        return title.getText();
    }

    public Title getTitle() {
        return title;
    }

    public boolean isResolved() {
        return resolved;
    }

    public int getPosition() {
        return position;
    }

    public long getTaskId() {
        return taskId;
    }

    public long getAssignedUserId() {
        return assignedUserId;
    }

    public DueDate getDueOn() {
        return dueOn;
    }

    public User getAssignedUser() {
        return assignedUser;
    }

    public boolean isAssigned() {
        return assignedUserId != DEFAULT_UNASSIGNED_USER_ID;
    }

    /**
     * Requires both a nonzero assigned id and a non-null User that reports itself as known. An id
     * of 42 with a null or unknown User gives false.
     */
    public boolean containsAssignedUser() {
        if (isAssigned()) {
            return assignedUser != null && assignedUser.isAKnownUser();
        }

        return false;
    }

    public static class Builder extends Entity.Builder {

        private Title title;
        private boolean resolved;
        private int position;
        private long taskId;
        private long assignedUserId;
        /**
         * Defaults to DueDate.NO_DUE_DATE, so a subtask built without a due date holds that
         * constant rather than null, unless setDueOn is passed null.
         */
        private DueDate dueOn = DueDate.NO_DUE_DATE;
        private User assignedUser;

        /**
         * These overrides cast the parent's return value to this Builder so chaining can continue
         * with the subtask setters.
         */
        @Override
        public Builder setId(long id) {
            return (Builder) super.setId(id);
        }

        @Override
        public Builder setServerId(long serverId) {
            return (Builder) super.setServerId(serverId);
        }

        @Override
        public Builder setUpdatedAt(long updatedAt) {
            return (Builder) super.setUpdatedAt(updatedAt);
        }

        @Override
        public Builder setCreatedAt(long createdAt) {
            return (Builder) super.setCreatedAt(createdAt);
        }

        public Builder setTaskId(long taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setResolved(boolean resolved) {
            this.resolved = resolved;
            return this;
        }

        public Builder setName(String name) {
            this.title = new Title
                    .Builder()
                    .with(name)
                    .build();
            return this;
        }

        public Builder setAssignedUserId(long assignedUserId) {
            this.assignedUserId = assignedUserId;
            return this;
        }

        public Builder setAssignedUser(User assignedUser) {
            this.assignedUser = assignedUser;
            return this;
        }

        public Builder setDueOn(String dueDate) {
            this.dueOn = new DueDate.Builder()
                    .setDueDate(dueDate)
                    .build();
            return this;
        }

        public Builder setDueOn(DueDate dueDate) {
            this.dueOn = dueDate;
            return this;
        }

        public Builder setDueOnInMillis(long dueDateInMillis) {
            this.dueOn = new DueDate.Builder()
                    .setDueDate(dueDateInMillis)
                    .build();

            return this;
        }

        public Subtask build() {
            Subtask subtask = new Subtask();
            super.build(subtask);
            subtask.title = this.title;
            subtask.resolved = this.resolved;
            subtask.position = this.position;
            subtask.taskId = this.taskId;
            subtask.assignedUserId = this.assignedUserId;
            subtask.assignedUser = this.assignedUser;
            subtask.dueOn = this.dueOn;

            return subtask;
        }
    }


}
