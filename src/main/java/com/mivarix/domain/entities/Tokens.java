/*
 * Carries an access token, a refresh token and an expiry value as read-only fields. They are
 * filled by setting them on the nested Builder in any order and calling build, which copies them
 * into a new Tokens.
 */
package com.mivarix.domain.entities;

/**
 * The tokens the server gives on login or sign-up. Built only through Builder.
 */
public class Tokens {

    private String accessToken;
    private String refreshToken;
    private long expiresIn;

    private Tokens() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    /**
     * Setters return this for chaining, and a token left unset stays null. The builder can be
     * reused, with each build giving a separate instance.
     */
    public static class Builder {

        private String accessToken;
        private String refreshToken;
        private long expiresIn;

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public Builder setExpiresIn(long expiresIn) {
            this.expiresIn = expiresIn;
            return this;
        }

        /**
         * expiresIn stays 0 when the response gave none.
         */
        public Tokens build() {
            Tokens tokens = new Tokens();
            tokens.accessToken = accessToken;
            tokens.refreshToken = refreshToken;
            tokens.expiresIn = expiresIn;
            return tokens;
        }
    }
}
