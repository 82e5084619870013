/*
 * Replaces GoogleApiClient.Builder.build so every client it builds is a NoPlayServicesClient. Each
 * call on that client is answered at once, on the thread that made it. By default every call fails
 * with SERVICE_MISSING. A test can change the answer for Auth.CREDENTIALS_API calls through the
 * two static fields, setting them before the app builds its client; the @Resetter clears both
 * between tests.
 */
package com.mivarix;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Plain stand-in for the Google Play services app of a device, which Robolectric's host lacks: the
 * clients that GoogleApiClient.Builder builds answer every call at once as a device without Play
 * services does (SERVICE_MISSING), instead of leaving it queued for a connection that never comes.
 * A test may save one Smart Lock credential first: a credential request then answers with it; or
 * ask for the credential picker: a credential request then answers that it needs the picker.
 */
@Implements(GoogleApiClient.Builder.class)
public class ShadowGoogleApiClientBuilder {

    /**
     * A single shared result for every connection query, since they all report the same missing
     * service.
     */
    private static final ConnectionResult MISSING = new ConnectionResult(ConnectionResult.SERVICE_MISSING);

    /**
     * Set by a test to make credential requests succeed with this credential; it takes priority
     * over credentialPicker.
     */
    public static Credential savedCredential;
    public static boolean credentialPicker;

    @Resetter
    public static void reset() {
        savedCredential = null;
        credentialPicker = false;
    }

    /**
     * The builder's own settings (APIs, scopes, callbacks) are ignored; only the static fields
     * decide how the client answers.
     */
    @Implementation
    protected GoogleApiClient build() {
        return new NoPlayServicesClient();
    }

    private static final class NoPlayServicesClient extends GoogleApiClient {

        @Override
        @SuppressWarnings("unchecked")
        public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
            // Read once, so the status and getCredential below describe the same credential even
            // if a test changes the field meanwhile.
            Credential credential = savedCredential;
            // Only credential calls get a special answer, and only when a test has asked for one;
            // every other call falls through to the failure.
            if ((credential != null || credentialPicker) && call.getApi() == Auth.CREDENTIALS_API) {
                // With a credential, the status is success. Otherwise the status carries code 6
                // and a PendingIntent for the app to start. The PendingIntent needs FLAG_IMMUTABLE
                // or FLAG_MUTABLE on current Android versions.
                Status status = credential != null ? Status.RESULT_SUCCESS : new Status(6, null,
                        PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
                // The result answers only the status and the credential; the cast to R holds
                // because the call belongs to the credentials API.
                call.setResult((R) new CredentialRequestResult() {
                    @Override public Status getStatus() { return status; }
                    @Override public Credential getCredential() { return credential; }
                });
                return call;
            }
            // Failing the call delivers the result right away, so the app's callback runs instead
            // of waiting for a connection.
            call.setFailedResult(new Status(ConnectionResult.SERVICE_MISSING));
            return call;
        }

        /**
         * Blocking calls fail the same way and never take the credential path.
         */
        @Override
        public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) {
            call.setFailedResult(new Status(ConnectionResult.SERVICE_MISSING));
            return call;
        }

        @Override
        public Looper getLooper() {
            // Results are delivered on the main looper, the one Robolectric's tests drive.
            return Looper.getMainLooper();
        }

        /**
         * Every connection query reports SERVICE_MISSING or false; connect, disconnect and the
         * listener methods do nothing; clearDefaultAccountAndReconnect alone throws.
         */
        @Override public ConnectionResult blockingConnect() { return MISSING; }
        @Override public ConnectionResult blockingConnect(long time, TimeUnit unit) { return MISSING; }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return MISSING; }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { throw new UnsupportedOperationException(); }
        @Override public void connect() { }
        @Override public void disconnect() { }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void reconnect() { }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public void stopAutoManage(FragmentActivity activity) { }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public boolean hasConnectedApi(Api<?> api) { return false; }
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { return false; }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return false; }
    }
}
