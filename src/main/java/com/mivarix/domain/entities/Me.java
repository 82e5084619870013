/*
 * Holds a user profile: names, email, username, avatar, chat token, presence, push preference and
 * week-start setting, with the first day stored as a Calendar day constant. Instances come only
 * from the nested Builder, which can start from an existing instance via copyValuesFrom and then
 * override single values. Since Me has no setters, this gives a changed copy while the original
 * keeps its values. Serializable lets instances go through standard Java serialization.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;
import java.util.Calendar;

public class Me implements Serializable {

    private String firstName;
    private String lastName;
    private String email;
    private String username;
    private Avatar avatar;
    private String chatToken;
    private int firstDayOfWeek;
    private long serverId;
    private long id;
    private String presenceStatus;
    private long presenceUntil;
    private boolean wantsChatPushNotifications;

    private Me() {
    }

    public long getServerId() {
        return serverId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Adds a space only when both parts contribute: firstName "Ann" with lastName "Lee" gives "Ann
     * Lee", a null or empty firstName with "Lee" gives "Lee", a null or empty lastName yields just
     * the first name, and both missing gives "".
     */
    public String getFullName() {
        StringBuilder fullNameStringBuilder = new StringBuilder();
        if (firstName != null) {
            fullNameStringBuilder.append(firstName);
        }
        if (lastName != null && !lastName.isEmpty()) {
            if (fullNameStringBuilder.length() != 0) {
                fullNameStringBuilder.append(" ");
            }
            fullNameStringBuilder.append(lastName);
        }
        return fullNameStringBuilder.toString();
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public String getChatToken() {
        return chatToken;
    }

    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public long getId() {
        return id;
    }

    public String getPresenceStatus() {
        return presenceStatus;
    }

    public long getPresenceUntil() {
        return presenceUntil;
    }

    /**
     * Returns serverId itself, so two instances with the same server id report the same colour id.
     */
    public long getAvatarColorId() {
        return serverId;
    }

    public boolean isWantsChatPushNotifications() {
        return wantsChatPushNotifications;
    }

    public static class Builder {
        /**
         * The only text that setFirstDayOfWeek(String) maps to Monday; the match is
         * case-sensitive.
         */
        private static final String MONDAY = "monday";

        private String firstName;
        private String lastName;
        private String email;
        private String username;
        private Avatar avatar;
        private String chatToken;
        private String presenceStatus;
        private long presenceUntil;
        private long serverId;
        private long id;
        private int firstDayOfWeek;
        private boolean wantsChatPushNotifications;

        /**
         * Copies every field of an existing instance so later setters change only what they touch;
         * the push flag is read straight from the private field, which the nested class is allowed
         * to access.
         */
        public Builder copyValuesFrom(Me me) {
            this.id = me.getId();
            this.serverId = me.getServerId();
            this.firstName = me.getFirstName();
            this.lastName = me.getLastName();
            this.email = me.getEmail();
            this.username = me.getUsername();
            this.avatar = me.getAvatar();
            this.chatToken = me.getChatToken();
            this.firstDayOfWeek = me.getFirstDayOfWeek();
            this.presenceStatus = me.getPresenceStatus();
            this.presenceUntil = me.getPresenceUntil();
            this.wantsChatPushNotifications = me.wantsChatPushNotifications;
            return this;
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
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

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setAvatar(Avatar avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setChatToken(String chatToken) {
            this.chatToken = chatToken;
            return this;
        }

        public Builder setPresenceStatus(String presenceStatus) {
            this.presenceStatus = presenceStatus;
            return this;
        }

        public Builder setPresenceUntil(long presenceUntil) {
            this.presenceUntil = presenceUntil;
            return this;
        }

        public Builder setWantsChatPushNotifications(boolean wantsChatPushNotifications) {
            this.wantsChatPushNotifications = wantsChatPushNotifications;
            return this;
        }

        /**
         * Only the exact string "monday" gives Calendar.MONDAY; null, "Monday" or any other text
         * falls back to Calendar.SUNDAY.
         */
        public Builder setFirstDayOfWeek(String firstDayOfWeek) {
            this.firstDayOfWeek = (firstDayOfWeek != null && firstDayOfWeek.equals(MONDAY))
                ? Calendar.MONDAY
                : Calendar.SUNDAY;
            return this;
        }

        /**
         * Stores the value unchecked, so callers pass a Calendar day constant themselves; if
         * neither overload is called the field stays 0.
         */
        public Builder setFirstDayOfWeek(int firstDayOfWeek) {
            this.firstDayOfWeek = firstDayOfWeek;
            return this;
        }

        /**
         * Each call returns a new instance holding the builder's current values, so one builder
         * can produce several objects.
         */
        public Me build() {
            Me me = new Me();
            me.id = id;
            me.serverId = serverId;
            me.firstName = firstName;
            me.lastName = lastName;
            me.email = email;
            me.username = username;
            me.avatar = avatar;
            me.chatToken = chatToken;
            me.firstDayOfWeek = firstDayOfWeek;
            me.presenceStatus = presenceStatus;
            me.presenceUntil = presenceUntil;
            me.wantsChatPushNotifications = wantsChatPushNotifications;
            return me;
        }
    }

}
