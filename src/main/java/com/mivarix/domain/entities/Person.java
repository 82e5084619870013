/*
 * Records one user's membership in one project: the user and project ids, a role string, a starred
 * flag and a color, plus id and timestamps. Instances come only from the nested Builder, because
 * the constructor is private, and build() copies every field the Builder holds.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

public class Person implements Serializable {


    /**
     * Compared case-insensitively in isAdmin, so "Admin" and "ADMIN" also count.
     */
    private static final String ROLE_ADMINISTRATOR = "admin";
    private long id;
    private long createdAt;
    private long updatedAt;
    private long serverId;
    private long userId;
    private long projectId;
    /**
     * Free-form role text; only its case-insensitive match against ROLE_ADMINISTRATOR is
     * interpreted here.
     */
    private String role;
    private boolean starred;
    private String projectColor;

    /**
     * Private so that Person.Builder.build() is the only way to create one.
     */
    private Person() {
    }

    public long getId() {
        return id;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getServerId() {
        return serverId;
    }

    public long getUserId() {
        return userId;
    }

    public long getProjectId() {
        return projectId;
    }

    public String getRole() {
        return role;
    }

    public boolean isStarred() {
        return starred;
    }

    public String getColor() {
        return projectColor;
    }

    @Override
    public String toString() {
        // For projectId 7, userId 3 and starred true this gives "7 - 3 (true)".
        return projectId + " - " + userId + " (" + starred + ")";
    }

    public boolean isAdmin() {
        // Calls equalsIgnoreCase on role, so a Person built without setRole throws
        // NullPointerException here.
        return role.equalsIgnoreCase(ROLE_ADMINISTRATOR);
    }

    public static class Builder {
        private long id;
        private long createdAt;
        private long updatedAt;
        private long serverId;
        private long userId;
        private long projectId;
        private String role;
        private boolean starred;
        private String projectColor;

        public Person.Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Person.Builder setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Person.Builder setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Person.Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Person.Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Person.Builder setProjectId(long projectId) {
            this.projectId = projectId;
            return this;
        }

        public Person.Builder setRole(String role) {
            this.role = role;
            return this;
        }

        public Person.Builder setStarred(boolean starred) {
            this.starred = starred;
            return this;
        }

        public Builder setColor(String projectColor) {
            this.projectColor = projectColor;
            return this;
        }

        /**
         * Builder fields left unset reach the Person as 0, false or null; the Builder can be
         * reused, each call giving a separate Person.
         */
        public Person build() {
            Person person = new Person();
            person.id = id;
            person.createdAt = createdAt;
            person.updatedAt = updatedAt;
            person.serverId = serverId;
            person.userId = userId;
            person.projectId = projectId;
            person.role = role;
            person.starred = starred;
            person.projectColor = projectColor;
            return person;
        }
    }
}
