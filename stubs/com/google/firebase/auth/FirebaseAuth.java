/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, a sign-in service
 * that no registry here serves), holding only the members the app calls. It signs in a Google
 * credential that carries an ID token and fails any other credential.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A sign-in ends at once: successful for a credential with an ID token, failed for one without.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException(
                    "The " + credential.getProvider() + " credential carries no ID token"));
        }
        return Tasks.forResult(new AuthResult() { });
    }
}
