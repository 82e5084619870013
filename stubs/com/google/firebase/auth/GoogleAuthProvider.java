/*
 * Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Authentication), holding only
 * the members the app calls.
 */
package com.google.firebase.auth;

/**
 * Makes a credential from a Google ID token and/or access token.
 */
public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(final String idToken, final String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Either an ID token or an access token is needed");
        }
        AuthCredential credential = new AuthCredential() {
            @Override
            public String getProvider() {
                return PROVIDER_ID;
            }
        };
        credential.idToken = idToken;
        return credential;
    }
}
