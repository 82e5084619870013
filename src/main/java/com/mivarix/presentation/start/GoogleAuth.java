/*
 * Builds and holds the Google sign-in, Smart Lock credential and Firebase clients for one
 * activity, and routes sign-in and credential calls to the injected GoogleSignIn and
 * GoogleSmartLock helpers. register must run before any other method, because it creates the
 * GoogleApiClient, GoogleSignInClient and FirebaseAuth that the later calls pass along; until then
 * those fields are null. The same GoogleSignInOptions configure both the API client and the
 * sign-in client. Both therefore ask for email, profile and an ID token for the same web client.
 */
package com.mivarix.presentation.start;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.mivarix.R;
import com.mivarix.domain.usecases.login.PasswordLogin;
import com.mivarix.presentation.login.google.GoogleSmartLock;

import javax.inject.Inject;

public class GoogleAuth {

    private final GoogleSignIn googleSignIn;
    private final GoogleSmartLock googleSmartLock;

    /**
     * Set by register and shared by the three Smart Lock calls.
     */
    private GoogleApiClient googleApiClient;
    private GoogleSignInClient googleSignInClient;
    private FirebaseAuth firebaseAuth;

    @Inject
    GoogleAuth(GoogleSignIn googleSignIn, GoogleSmartLock googleSmartLock) {
        this.googleSignIn = googleSignIn;
        this.googleSmartLock = googleSmartLock;
    }

    public void register(FragmentActivity activity) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .build();


        // enableAutoManage ties the connection to the activity's lifecycle, so the client connects
        // and disconnects with it; the callbacks ignore every connection event.
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        // ignore
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        // ignore
                    }
                })
                .enableAutoManage(activity, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        // ignore
                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        // Fully qualified so it does not clash with this package's GoogleSignIn class.
        googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, gso);
        firebaseAuth = FirebaseAuth.getInstance();
    }

    public void requestCredentialsOnSmartLock(GoogleSmartLock.RequestCallback callback) {
        googleSmartLock.requestCredentials(googleApiClient, callback);
    }

    void saveCredentialsOnSmartLock(PasswordLogin loginInfo, GoogleSmartLock.SaveCallback callback) {
        googleSmartLock.saveCredentials(googleApiClient, loginInfo, callback);
    }

    public void deleteCredentialOnSmartLock(Credential credential) {
        // A null credential is skipped, so nothing is deleted.
        if (credential != null) {
            googleSmartLock.deleteCredential(googleApiClient, credential);
        }
    }

    void setSmartLockResolved(boolean smartLockResolved) {
        googleSmartLock.setResolved(smartLockResolved);
    }

    void launchSignIn(FragmentActivity activity) {
        googleSignIn.launch(googleSignInClient, activity);
    }

    /**
     * Passes the result intent on together with the FirebaseAuth that register obtained.
     */
    void processSignIn(FragmentActivity activity, GoogleSignView googleSignInView, Intent data) {
        googleSignIn.process(activity, googleSignInView, data, firebaseAuth);
    }

}
