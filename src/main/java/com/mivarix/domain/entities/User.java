/*
 * Extends Entity with names, email, avatar, a deleted flag and a connection status, all fixed once
 * built because only getters are exposed. User.Builder extends Entity.Builder: its overridden id
 * and timestamp setters pass values up to the parent builder, and build creates the User, lets the
 * parent fill the inherited fields, then copies its own. Identity checks against another User or
 * Me compare server ids only.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

/**
 * A person known to the app. A placeholder for an id that is not stored yet has an empty
 * username, which is what isAKnownUser tells apart.
 */
public class User extends Entity implements Serializable {

    private String firstName;
    private String lastName;
    private String username;
    private String email;
    private Avatar avatar;
    private boolean deleted;
    private int connectionStatus;

    private User() {
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Joins the names with one space, leaving out a null or empty one, as Me.getFullName does.
     */
    public String getFullname() {
        // Example: first "A" and last "B" give "A B". First null and last "B" give "B" with no
        // leading space, because the separator is added only when something is already in the
        // builder. First "A" and last "" give "A".
        StringBuilder fullname = new StringBuilder();
        if (firstName != null) {
            fullname.append(firstName);
        }
        if (lastName != null && !lastName.isEmpty()) {
            if (fullname.length() != 0) {
                fullname.append(" ");
            }
            fullname.append(lastName);
        }
        return fullname.toString();
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * The avatar colour follows the server id, so a user gets the same colour everywhere.
     */
    public long getAvatarColorId() {
        return getServerId();
    }

    public boolean isAKnownUser() {
        // A null username counts as unknown, just as an empty one does.
        return username != null && !username.isEmpty();
    }

    public boolean isSameUser(User user) {
        // Local ids and all other fields are ignored, and a null argument gives false.
        return user != null && getServerId() == user.getServerId();
    }

    public boolean isSameUser(Me me) {
        return me != null && getServerId() == me.getServerId();
    }

    public static class Builder extends Entity.Builder {

        private String firstName;
        private String lastName;
        private String username;
        private String email;
        // A user known only by email (an invitation) has the plain avatar; callers read it unchecked.
        private Avatar avatar = new Avatar.Builder().build();
        private boolean deleted;
        private int connectionStatus;

        /**
         * Each Entity setter is overridden only to return User.Builder, so a chain can go on to
         * User setters after it.
         */
        public Builder setId(long id) {
            super.setId(id);
            return this;
        }

        public Builder setServerId(long serverId) {
            super.setServerId(serverId);
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            super.setCreatedAt(createdAt);
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            super.setUpdatedAt(updatedAt);
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setAvatar(Avatar avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setDeleted(boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        public Builder setConnectionStatus(int connectionStatus) {
            this.connectionStatus = connectionStatus;
            return this;
        }

        public User build() {
            User user = new User();
            // Hands the new object to Entity.Builder so that the values given to the id and
            // timestamp setters, which were stored in the parent builder, reach the User.
            super.build(user);
            user.firstName = firstName;
            user.lastName = lastName;
            user.username = username;
            user.email = email;
            user.avatar = avatar;
            user.deleted = deleted;
            user.connectionStatus = connectionStatus;
            return user;
        }
    }
}
