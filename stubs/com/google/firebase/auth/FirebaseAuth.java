/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, a sign-in service
 * that no registry here serves), holding only the members the app calls. It signs nobody in.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Every sign-in ends at once as a failed task, so the app takes its sign-in error path.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new IllegalStateException(
                "The Firebase sign-in service is not available in this build ("
                        + credential.getProvider() + " credential)"));
    }
}
