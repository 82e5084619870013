/*
 * Runs a Google OAuth sign-in through the AppAuth library in two halves. launch builds an
 * authorization-code request for the profile and email scopes and hands it to the browser, with a
 * PendingIntent that reopens TokenActivity when the user returns. TokenActivity then calls
 * handleAuthorizationResponse, which reads the response or error from the intent, exchanges the
 * code for tokens, and on success passes the updated AuthState to the presenter to log in. An
 * authorization or token-exchange error is logged, shows a credentials snackbar and finishes
 * TokenActivity.
 */
package com.mivarix.presentation.start;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.mivarix.R;
import com.mivarix.utils.LogManager;

import javax.inject.Inject;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenResponse;

public class SingleSignOn {
    private static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    private static final String SCOPE_PROFILE = "profile";
    private static final String SCOPE_EMAIL = "email";
    private static final String AUTH_ENDPOINT = "https://accounts.google.com/o/oauth2/v2/auth";
    /**
     * Endpoints and callback are parsed once into Uri constants shared by every request.
     */
    private static final Uri AUTH_ENDPOINT_URI = Uri.parse(AUTH_ENDPOINT);
    private static final String TOKEN_ENDPOINT = "https://www.googleapis.com/oauth2/v4/token";
    private static final Uri TOKEN_ENDPOINT_URI = Uri.parse(TOKEN_ENDPOINT);
    /**
     * Redirect target the browser returns to; it has to match the redirect registered for the
     * client id for the authorization server to accept the request.
     */
    private static final String OAUTH_CALLBACK = "com.mivarix:/oauth2callback";
    private static final Uri OAUTH_CALLBACK_URI = Uri.parse(OAUTH_CALLBACK);
    private final SingleSignOnPresenter presenter;

    @Inject
    SingleSignOn(SingleSignOnPresenter presenter) {
        this.presenter = presenter;
    }

    void launch(LoginActivity baseActivity) {
        AuthorizationRequest request = getAuthorizationRequest();
        // A new service per launch; it is disposed right after the request is handed off, whether
        // or not a browser was found.
        AuthorizationService authService = new AuthorizationService(baseActivity);
        PendingIntent appLinkIntent = getPostAuthorizationPendingIntent(baseActivity, request);
        try {
            authService.performAuthorizationRequest(request, appLinkIntent);
        } catch (ActivityNotFoundException e) {
            baseActivity.showSnackBar(R.string.error_no_default_browser);
        }
        authService.dispose();
    }

    private AuthorizationRequest getAuthorizationRequest() {
        // The null third argument leaves out a registration endpoint; only authorization and token
        // endpoints are configured.
        AuthorizationServiceConfiguration configuration =
                new AuthorizationServiceConfiguration(AUTH_ENDPOINT_URI, TOKEN_ENDPOINT_URI,
                        null);

        AuthorizationRequest.Builder builder =
                new AuthorizationRequest.Builder(configuration, GOOGLE_CLIENT_ID,
                        "code", OAUTH_CALLBACK_URI);
        builder.setScopes(SCOPE_PROFILE, SCOPE_EMAIL);
        return builder.build();
    }

    private PendingIntent getPostAuthorizationPendingIntent(Activity baseActivity,
            AuthorizationRequest request) {
        Intent intent = new Intent(baseActivity, TokenActivity.class);
        // The request's hash code serves as the PendingIntent request code, so requests with
        // different hashes get distinct PendingIntents.
        return PendingIntent.getActivity(baseActivity, request.hashCode(), intent, 0);
    }

    /**
     * If the response is null, no token request is made. An authorization exception is then shown
     * to the user and the activity is finished.
     */
    void handleAuthorizationResponse(TokenActivity baseActivity, Intent dataIntent) {
        // Each fromIntent call returns null when the intent carries no such part; when both are
        // null, neither branch below runs and TokenActivity stays open with no message.
        AuthorizationResponse response = AuthorizationResponse.fromIntent(dataIntent);
        AuthorizationException ex = AuthorizationException.fromIntent(dataIntent);
        // Built from both values so the later token response can be merged into it through update.
        final AuthState authState = new AuthState(response, ex);
        if (response != null) {
            performTokenRequest(baseActivity, response, authState);
        } else if (ex != null) {
            handleAuthException(ex, baseActivity);
        }
    }

    private void performTokenRequest(TokenActivity baseActivity, AuthorizationResponse response,
            AuthState authState) {
        // A second service created in TokenActivity, separate from launch's; the completion
        // callback disposes it.
        AuthorizationService authorizationService = new AuthorizationService(baseActivity);
        authorizationService
                .performTokenRequest(response.createTokenExchangeRequest(),
                        getOnTokenRequestCompleted(authState, authorizationService, baseActivity));
    }

    private AuthorizationService.TokenResponseCallback getOnTokenRequestCompleted(
            final AuthState authState, final AuthorizationService authorizationService,
            final TokenActivity baseActivity) {
        return new AuthorizationService.TokenResponseCallback() {
            @Override
            public void onTokenRequestCompleted(TokenResponse tokenResponse,
                    AuthorizationException error) {
                // Both branches run before dispose, so the service is released on success and
                // failure alike.
                if (error != null) {
                    handleAuthException(error, baseActivity);
                } else {
                    checkTokenResponse(tokenResponse, authState, baseActivity);
                }
                authorizationService.dispose();
            }
        };
    }

    private void checkTokenResponse(TokenResponse tokenResponse, AuthState authState,
            Activity baseActivity) {
        // A null response with no error does nothing, leaving TokenActivity open.
        if (tokenResponse != null) {
            // Merges the tokens into the state built from the authorization response; the null
            // means no token-exchange error.
            authState.update(tokenResponse, null);
            presenter.login(authState, baseActivity);
        }
    }

    private void handleAuthException(AuthorizationException error, TokenActivity baseActivity) {
        // Used for both authorization and token-exchange errors, though the log tag names only the
        // token step.
        LogManager.error(this, "onTokenRequestCompleted", "Token Exchange failed", error);
        baseActivity.showSnackBar(R.string.login_error_check_credentials);
        baseActivity.finish();
    }
}
