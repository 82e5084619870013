/*
 * Holds a tasklist's project, title, task count, tasks, owner and position as an entity that only
 * its Builder creates. The Builder copies both the base Entity fields and its own fields into a
 * new instance. The name comes from the title text, and toString returns that same name.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;
import java.util.List;

public class Tasklist extends Entity implements Serializable, Named {

    private long projectId;
    /**
     * No default is set, so getName and toString throw unless setName or setTitle was called.
     */
    private Title title;
    /**
     * Stored as given and not derived from tasks, so it can differ from getTasks().size().
     */
    private int count;
    private List<Task> tasks;
    private long userId;
    private int position;

    private Tasklist() {
    }

    @Override
    public String getName() {
        return title.getText();
    }

    @Override
    public Title getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public long getProjectId() {
        return projectId;
    }

    public long getUserId() {
        return userId;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static class Builder extends Entity.Builder {

        private long projectId;
        private Title title;
        private int count;
        private List<Task> tasks;
        private long userId;
        private int position;

        @Override
        public Builder setId(long id) {
            // The cast narrows the base setter's return type to Tasklist.Builder so the chain can
            // reach setName and the other setters of this class.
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

        public Builder setName(String name) {
            title = new Title.Builder().with(name).build();
            return this;
        }

        public Builder setTitle(Title title) {
            // Keeps the caller's Title object, whereas Task.Builder.setTitle copies its text into
            // a new one.
            this.title = title;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setTasks(List<Task> tasks) {
            this.tasks = tasks;
            return this;
        }

        public Builder setProjectId(long projectId) {
            this.projectId = projectId;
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

        public Tasklist build() {
            Tasklist tasklist = new Tasklist();
            super.build(tasklist);
            tasklist.projectId = projectId;
            tasklist.title = title;
            tasklist.count = count;
            tasklist.tasks = tasks;
            tasklist.userId = userId;
            tasklist.position = position;
            return tasklist;
        }
    }
}
