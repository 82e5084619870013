/*
 * Stand-in for com.google.firebase.auth.AuthCredential (Firebase Authentication), holding only
 * what the app uses.
 */
package com.google.firebase.auth;

/**
 * A credential from an identity provider, to sign in with.
 */
public abstract class AuthCredential {

    /** The provider's ID token, when the credential carries one. */
    String idToken;

    public abstract String getProvider();
}
