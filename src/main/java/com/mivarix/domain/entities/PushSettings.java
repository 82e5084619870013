/*
 * Holds push notification preferences, two on-off flags named for task assignment and watching
 * edits, along with a token, ids and timestamps. Instances come only from the nested Builder;
 * DEFAULT_SETTINGS is one shared prebuilt instance with id -1, server id 0, both flags on and no
 * token.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

public class PushSettings implements Serializable {

    /**
     * A negative local id, used only by DEFAULT_SETTINGS in this class.
     */
    private static final int DEFAULT_ID = -1;
    public static final boolean DEFAULT_ON_TASK_ASSIGNED = true;
    public static final boolean DEFAULT_ON_WATCHING_EDIT = true;
    public static final long DEFAULT_SERVER_ID = 0;
    /**
     * Built during class initialisation; the constants it uses are compile-time constants, so they
     * already hold their values when this runs.
     */
    public static final PushSettings DEFAULT_SETTINGS = new Builder()
            .setId(DEFAULT_ID)
            .setServerId(DEFAULT_SERVER_ID)
            .setNotifyOnWatchingEdit(DEFAULT_ON_WATCHING_EDIT)
            .setNotifyOnTaskAssigned(DEFAULT_ON_TASK_ASSIGNED)
            .build();

    private long createAt;
    private long updatedAt;
    private long serverId;
    private String token;
    private boolean notifyOnTaskAssigned;
    private boolean notifyOnWatchingEdit;
    private long id;

    private PushSettings() {
    }

    public long getCreateAt() {
        return createAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getServerId() {
        return serverId;
    }

    /**
     * Null for DEFAULT_SETTINGS, which never calls setToken.
     */
    public String getToken() {
        return token;
    }

    public boolean isNotifyOnTaskAssigned() {
        return notifyOnTaskAssigned;
    }

    public boolean isNotifyOnWatchingEdit() {
        return notifyOnWatchingEdit;
    }

    public long getId() {
        return id;
    }

    /**
     * Boolean fields here start false, so a Builder that skips setNotifyOnTaskAssigned or
     * setNotifyOnWatchingEdit turns that flag off, unlike DEFAULT_SETTINGS where both are true.
     */
    public static class Builder {
        private long createAt;
        private long updatedAt;
        private long serverId;
        private String token;
        private boolean notifyOnTaskAssigned;
        private boolean notifyOnWatchingEdit;
        private long id;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setCreateAt(long createAt) {
            this.createAt = createAt;
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setNotifyOnTaskAssigned(boolean notifyOnTaskAssigned) {
            this.notifyOnTaskAssigned = notifyOnTaskAssigned;
            return this;
        }

        public Builder setNotifyOnWatchingEdit(boolean notifyOnWatchingEdit) {
            this.notifyOnWatchingEdit = notifyOnWatchingEdit;
            return this;
        }

        /**
         * Copies all seven Builder fields; unset ids and timestamps arrive as 0 and an unset token
         * as null.
         */
        public PushSettings build() {
            PushSettings pushSettings = new PushSettings();
            pushSettings.createAt = createAt;
            pushSettings.updatedAt = updatedAt;
            pushSettings.serverId = serverId;
            pushSettings.token = token;
            pushSettings.notifyOnTaskAssigned = notifyOnTaskAssigned;
            pushSettings.notifyOnWatchingEdit = notifyOnWatchingEdit;
            pushSettings.id = id;
            return pushSettings;
        }
    }
}
