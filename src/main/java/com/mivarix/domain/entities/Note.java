/*
 * Holds a note's id, server id, title, owning project id and name, privacy flag, content and
 * update time, set once through the nested Builder and exposed through getters only.
 */
package com.mivarix.domain.entities;

public class Note {

    private long id;
    private long serverId;
    private String title;
    private long projectId;
    private boolean isPrivate;
    private String content;
    private long updatedAt;
    /**
     * Kept as its own value beside projectId; nothing here checks that the two describe the same
     * project.
     */
    private String projectName;

    private Note() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getServerId() {
        return serverId;
    }

    public long getProjectId() {
        return projectId;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getContent() {
        return content;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Every setter returns the same builder for chaining, and a later call overwrites an earlier
     * one.
     */
    public static class Builder {

        private long id;
        private long serverId;
        private String title;
        private long projectId;
        private boolean isPrivate;
        private String content;
        private long updatedAt;
        private String projectName;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setProjectId(long projectId) {
            this.projectId = projectId;
            return this;
        }

        /**
         * Sets the flag read by isPrivate; if this is never called, notes are built as not
         * private.
         */
        public Builder setPrivacy(boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        /**
         * Copies the current builder values into a new Note, so the builder can be reused; unset
         * ids and timestamps come out as 0 and strings as null.
         */
        public Note build() {
            Note note = new Note();
            note.id = this.id;
            note.serverId = this.serverId;
            note.title = this.title;
            note.projectId = this.projectId;
            note.isPrivate = this.isPrivate;
            note.content = this.content;
            note.updatedAt = this.updatedAt;
            note.projectName = this.projectName;
            return note;
        }

    }

}
