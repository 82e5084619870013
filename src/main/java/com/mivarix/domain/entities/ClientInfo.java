/*
 * Client id, secret and redirect URI, which cannot change once built. The same three values appear
 * as public, mutable fields on AuthInfo.
 */
package com.mivarix.domain.entities;

public class ClientInfo {

    private String clientId;
    private String clientSecret;
    private String clientRedirectUri;

    /**
     * Private so instances come only from Builder.build().
     */
    private ClientInfo() {
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getClientRedirectUri() {
        return clientRedirectUri;
    }

    /**
     * Setters return the builder for chaining and may be called in any order.
     */
    public static class Builder {

        private String clientId;
        private String clientSecret;
        private String clientRedirectUri;

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        public Builder setClientRedirectUri(String clientRedirectUri) {
            this.clientRedirectUri = clientRedirectUri;
            return this;
        }

        /**
         * Each call returns a new ClientInfo from the current values. Unset fields stay null, and
         * nothing checks that any value is present.
         */
        public ClientInfo build() {
            ClientInfo clientInfo = new ClientInfo();
            clientInfo.clientId = clientId;
            clientInfo.clientSecret = clientSecret;
            clientInfo.clientRedirectUri = clientRedirectUri;
            return clientInfo;
        }
    }
}
