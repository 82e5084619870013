/*
 * Authentication modes, each tied to a string id. getInstance maps an id back to its mode, and
 * isOAuth groups both OAuth variants.
 */
package com.mivarix.domain.entities;

public enum AuthMode {
    OAUTH2("oauth2"), OAUTH("oauth"), BASIC("basic"), LDAP("ldap"),
    GOOGLE("google"), SINGLE_SIGN_ON("singleSignOn");

    private String id;

    AuthMode(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Exact, case-sensitive match on id: "oauth2" returns OAUTH2, while "OAuth2", an unknown id or
     * null throws IllegalArgumentException.
     */
    public static AuthMode getInstance(String id) {

        AuthMode theEnum = null;

        for (AuthMode test : AuthMode.values()) {
            if (test.getId().equals(id)) {
                theEnum = test;
                break;
            }
        }

        if (theEnum == null) {
            throw new IllegalArgumentException("Enum id doesn't exist");
        }

        return theEnum;
    }

    public boolean isOAuth() {
        return this == OAUTH || this == OAUTH2;
    }

    public boolean isGoogle() {
        return this == GOOGLE;
    }

    public boolean isSingleSignOn() {
        return this == SINGLE_SIGN_ON;
    }
}
