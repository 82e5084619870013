/*
 * Mutable holder, with public fields, for access and refresh tokens, expiry and client
 * credentials.
 */
package com.mivarix.domain.entities;

public class AuthInfo {

    public String accessToken;

    public String refreshToken;

    public long expiresIn;

    public String clientId;

    public String clientSecret;

    public String clientRedirectUri;
}
