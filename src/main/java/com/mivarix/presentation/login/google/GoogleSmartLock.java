/*
 * Wraps the Google Play services Credentials API to read, store and delete a username-password
 * credential for login. Each call takes an already built GoogleApiClient and reports its outcome
 * later through the RequestCallback or SaveCallback passed in, each with success,
 * resolution-required and failure branches. The resolved flag, kept across saves on this instance,
 * lets a save offer user resolution at most once until setResolved clears it.
 */
package com.mivarix.presentation.login.google;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.mivarix.domain.usecases.login.PasswordLogin;

import javax.inject.Inject;

public class GoogleSmartLock {

  public static final int REQUEST_CODE_SAVE = 1001;
  public static final int REQUEST_CODE_CREDENTIALS_RESOLUTION = 1002;
  /**
   * Compared against the status code of a failed credential request; a match goes to the
   * resolution branch instead of the no-credentials branch.
   */
  private static final int STATUS_RESOLUTION_REQUIRED = 6;
  /**
   * Set once a save hands a resolution to the caller, and reset only through setResolved.
   */
  private boolean resolved;

  @Inject
  GoogleSmartLock() {
  }

  public void requestCredentials(GoogleApiClient googleApiClient, final RequestCallback callback) {
    CredentialRequest request = new CredentialRequest.Builder()
        .setPasswordLoginSupported(true)
        .setAccountTypes("https://accounts.google.com")
        .build();

    Auth.CredentialsApi.request(googleApiClient, request).setResultCallback(
        new ResultCallback<CredentialRequestResult>() {
          @Override public void onResult(CredentialRequestResult credentialRequestResult) {
            processCredentials(credentialRequestResult, callback);
          }
        }
    );
  }

  private void processCredentials(CredentialRequestResult credentialRequestResult, RequestCallback callback) {
    // Any failure other than the resolution code is reported as absent credentials, and unlike
    // saving, the resolved flag is not consulted here.
    Status status = credentialRequestResult.getStatus();
    if (status.isSuccess()) {
      // Credentials retrieved
      Credential credential = credentialRequestResult.getCredential();
      callback.onCredentialsRetrieved(credential);
    } else if (status.getStatusCode() == STATUS_RESOLUTION_REQUIRED) {
      // Not retrieved but a resolution exists
      callback.onCredentialsResolutionRequired(status);
    } else {
      // No stored credentials
      callback.onNotExistentCredentials();
    }
  }

  public void saveCredentials(GoogleApiClient googleApiClient, PasswordLogin login, final SaveCallback callback) {
    Credential credential = mapCredentials(login);
    // A disconnected client fails at once and synchronously, before any API call is made.
    boolean canTryToSave = googleApiClient.isConnected();
    if (canTryToSave) {
      Auth.CredentialsApi.save(googleApiClient, credential).setResultCallback(
          new ResultCallback<Status>() {
            @Override public void onResult(Status status) {
              if (status.isSuccess()) {
                callback.onCredentialsSaved();
              } else {
                // Example: the first failing save with a resolution reports it and sets resolved;
                // a second such failure then reaches onCredentialsFailed instead.
                if (requiresCredentialsResolution(status)) {
                  callback.onCredentialsResolutionRequired(status);
                  resolved = true;
                } else {
                  callback.onCredentialsFailed();
                }
              }
            }
          });
    } else {
      callback.onCredentialsFailed();
    }
  }

  public void deleteCredential(GoogleApiClient googleApiClient, Credential credential) {
    // Fires the delete without a result callback, so its outcome is never reported to the caller.
    Auth.CredentialsApi.delete(googleApiClient, credential);
  }

  private boolean requiresCredentialsResolution(Status status) {
    return !resolved && status.hasResolution();
  }

  private Credential mapCredentials(PasswordLogin passwordLogin) {
    // The username becomes the credential id; only the password is added to it.
    return new Credential.Builder(passwordLogin.getUsername())
        .setPassword(passwordLogin.getPassword())
        .build();
  }

  /**
   * Passing false lets the next save with a resolvable failure offer resolution again.
   */
  public void setResolved(boolean resolved) {
    this.resolved = resolved;
  }

  public interface RequestCallback {
    void onCredentialsRetrieved(Credential credential);

    void onCredentialsResolutionRequired(Status status);

    void onNotExistentCredentials();

  }

  public interface SaveCallback {

    void onCredentialsSaved();

    void onCredentialsFailed();

    void onCredentialsResolutionRequired(Status status);

  }
}
