/*
 * Holds the data for a new account registration: provider, token, password, name fields, email and
 * newsletter flag. The Builder starts on the default provider and a placeholder password, and
 * withMivarix or withGoogle switch the provider. build copies every field into a new Signup.
 */
package com.mivarix.domain.entities;

public class Signup {

    /**
     * Placeholder kept when setPassword is never called, so getPassword returns this string rather
     * than null.
     */
    private static final String NO_PASS = "no_pass";

    private Provider provider;
    private String token;
    private String password;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Boxed Boolean, so it stays null when setNewsletter is never called, which is distinct from
     * an explicit false.
     */
    private Boolean newsletter;

    private Signup() {

    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the lowercase wire value, "mivarix" or "google", not the enum name. It never
     * throws, because the builder always holds a provider constant.
     */
    public String getProvider() {
        return provider.toString();
    }

    public String getEmail() {
        return email;
    }

    public Boolean getNewsletter() {
        return newsletter;
    }

    public static class Builder {

        /**
         * Defaults to MIVARIX. When withMivarix and withGoogle are both called, the last call
         * wins.
         */
        private Provider provider = Provider.MIVARIX;
        private String token;
        private String password = NO_PASS;
        private String firstName;
        private String lastName;
        private String email;
        private Boolean newsletter;

        public Builder withMivarix() {
            provider = Provider.MIVARIX;
            return this;
        }

        public Builder withGoogle() {
            provider = Provider.GOOGLE;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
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

        /**
         * Passing null here replaces the placeholder, so getPassword then returns null.
         */
        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setNewsletter(Boolean newsletter) {
            this.newsletter = newsletter;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Signup build() {
            Signup signup = new Signup();
            signup.token = token;
            signup.firstName = firstName;
            signup.lastName = lastName;
            signup.password = password;
            signup.provider = provider;
            signup.email = email;
            signup.newsletter = newsletter;
            return signup;
        }
    }

    /**
     * Private, so callers pick a provider only through the builder methods and read it as a string
     * via getProvider.
     */
    private enum Provider {
        MIVARIX("mivarix"),
        GOOGLE("google");

        private String value;

        Provider(String value) {
            this.value = value;
        }

        /**
         * Overridden so string conversion yields the stored value. name() still returns the
         * constant name, for example GOOGLE versus "google".
         */
        @Override
        public String toString() {
            return value;
        }
    }
}
