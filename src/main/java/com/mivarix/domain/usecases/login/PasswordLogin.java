/*
 * Login made from a username and password. It is built through its nested Builder and checked
 * before authentication. check stops at the first invalid field, in the order username, password,
 * host.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.domain.entities.AuthMode;

public class PasswordLogin extends Login {

    private String password;

    private PasswordLogin() {
        super();
    }

    public String getPassword() {
        return password;
    }

    @Override
    public void check() throws LoginErrorException {
        checkUsername();
        checkPassword();
        checkHost();
    }

    private void checkPassword() throws LoginErrorException {
        // A password made only of whitespace, such as "   ", trims to "" and is rejected like a
        // null one.
        if (password == null || password.trim().isEmpty()) {
            throw new LoginErrorException(LoginError.EMPTY_PASSWORD);
        }
    }

    public boolean isEmailLogin() {
        // Any username containing '@' counts as an email, e.g. "a@b" is true and "alice" is false.
        return getUsername().contains("@");
    }

    /**
     * Each base setter is overridden to return this Builder type, so a chain such as
     * setHost(...).setPassword(...) still compiles.
     */
    public static class Builder extends Login.Builder {

        private String password;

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

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public PasswordLogin build() {
            PasswordLogin login = new PasswordLogin();
            // build(login) copies the shared base fields before the password is set on the
            // private-constructed instance.
            build(login);
            login.password = password;
            return login;
        }

    }

}
