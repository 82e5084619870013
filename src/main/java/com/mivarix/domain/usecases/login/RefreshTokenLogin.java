/*
 * Login that carries a stored refresh token instead of a password and is built through its nested
 * Builder. check validates the refresh token and then the host; the username is not checked, so it
 * may be absent.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.domain.entities.AuthMode;

public class RefreshTokenLogin extends Login {

    private String refreshToken;

    private RefreshTokenLogin() {
        super();
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public void check() throws LoginErrorException {
        checkRefreshToken();
        checkHost();
    }

    private void checkRefreshToken() throws LoginErrorException {
        // A whitespace-only token is rejected like a null one and raises EMPTY_REFRESH_TOKEN.
        if (refreshToken == null || refreshToken.trim().isEmpty()) {
            throw new LoginErrorException(LoginError.EMPTY_REFRESH_TOKEN);
        }
    }

    /**
     * The setters are overridden to return this Builder type, so setRefreshToken can follow any
     * base setter in a chain.
     */
    public static class Builder extends Login.Builder {

        private String refreshToken;

        @Override
        public Builder setUsername(String username) {
            super.setUsername(username);
            return this;
        }

        @Override
        public Builder setHost(String host) {
            super.setHost(host);
            return this;
        }

        @Override
        public Builder setIsHostSelfSignedCertificate(boolean isHostSelfSignedCertificate) {
            super.setIsHostSelfSignedCertificate(isHostSelfSignedCertificate);
            return this;
        }

        @Override
        public Builder setAuthMode(AuthMode authMode) {
            super.setAuthMode(authMode);
            return this;
        }

        public Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public RefreshTokenLogin build() {
            RefreshTokenLogin login = new RefreshTokenLogin();
            // The base builder fills the shared fields first, then the refresh token is set.
            build(login);
            login.refreshToken = refreshToken;
            return login;
        }

    }

}
