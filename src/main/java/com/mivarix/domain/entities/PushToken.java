/*
 * Pairs a token value with a type string and judges it invalid when the value is null or the type
 * is anything other than FCM, ignoring case.
 */
package com.mivarix.domain.entities;

public class PushToken {

    private static final String FCM_TOKEN_TYPE = "FCM";

    private static final String DEPRECATED_GCM_TOKEN_TYPE = "GCM";
    private String value;

    private String type;

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    private PushToken() {
        // build() overwrites this with the Builder's type, which is null unless setType or
        // setFCMType was called.
        this.type = DEPRECATED_GCM_TOKEN_TYPE;
    }

    public static class Builder {
        private String value;
        private String type;

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setFCMType() {
            type = FCM_TOKEN_TYPE;
            return this;
        }

        public PushToken build() {
            PushToken pushToken = new PushToken();
            pushToken.value = this.value;
            pushToken.type = this.type;
            return pushToken;
        }
    }

    public boolean isAnInvalidPushToken() {
        return value == null || isDeprecatedTypeToken();
    }

    private boolean isDeprecatedTypeToken() {
        // Calling equalsIgnoreCase on the constant makes a null type count as deprecated instead
        // of throwing; for example "fcm" passes, while null and "GCM" do not.
        return !FCM_TOKEN_TYPE.equalsIgnoreCase(type);
    }
}
