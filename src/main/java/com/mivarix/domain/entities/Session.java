/*
 * Snapshot of the signed-in state: auth info, a unique user id and the app version code last
 * recorded. It is built only through the Builder, whose sentinel defaults mark values that were
 * never set.
 */
package com.mivarix.domain.entities;

public class Session {

    /**
     * Sentinels the builder starts with. A Session built without setUniqueUserId or
     * setLastUpdatedAppVersionCode carries these values.
     */
    public static final String NO_VALUE_UNIQUE_USER_ID = "non_value";
    public static final int NO_VALUE_APP_VERSION_CODE = -1;

    private AuthInfo authInfo;
    private String uniqueUserId;
    private int appVersionCode;

    private Session() {

    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public String getUniqueUserId() {
        return uniqueUserId;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * True only when the stored code equals the -1 sentinel, for example when the builder was
     * never given a version code.
     */
    public boolean hasNoValueForAppVersionCode() {
        return appVersionCode == NO_VALUE_APP_VERSION_CODE;
    }

    public static class Builder {

        private AuthInfo authInfo;
        private int appVersionCode = NO_VALUE_APP_VERSION_CODE;
        private String uniqueUserId = NO_VALUE_UNIQUE_USER_ID;

        public Builder setAuthInfo(AuthInfo authInfo) {
            this.authInfo = authInfo;
            return this;
        }

        public Builder setUniqueUserId(String uniqueUserId) {
            this.uniqueUserId = uniqueUserId;
            return this;
        }

        public Builder setLastUpdatedAppVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
            return this;
        }

        public Session build() {
            Session session = new Session();
            session.authInfo = authInfo;
            session.uniqueUserId = uniqueUserId;
            session.appVersionCode = appVersionCode;
            return session;
        }
    }
}
