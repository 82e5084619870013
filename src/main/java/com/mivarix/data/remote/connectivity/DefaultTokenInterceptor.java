/*
 * OkHttp interceptor that puts the current session's bearer token on each request and handles 401
 * responses. It reads the WWW-Authenticate header to tell an expired token from a revoked one. For
 * an expired token, one thread refreshes through the Authenticator while the others poll, and then
 * each retries with the new token. A revoked token is retried if a refresh just happened, and
 * otherwise leads to logout. The atomic flags are shared by every client that uses this single
 * instance, and launchedLogout makes sure only one logout runs until the next successful refresh.
 */
package com.mivarix.data.remote.connectivity;

import android.os.SystemClock;

import com.mivarix.Application;
import com.mivarix.data.storage.session.LogoutManager;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.domain.entities.Session;
import com.mivarix.domain.usecases.login.Authenticator;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginErrorException;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultTokenInterceptor implements TokenInterceptor {
    /**
     * True while one thread runs refreshToken. Other 401 handlers see it and poll in
     * waitUntilTokenIsRefreshed.
     */
    private AtomicBoolean isRefreshingToken = new AtomicBoolean(false);
    /**
     * Set only when a refresh fails with AUTHENTICATION_FAILED, and cleared at the start of each
     * refresh.
     */
    private AtomicBoolean refreshingTokenProblem = new AtomicBoolean(false);
    /**
     * Cleared after every refresh, so a later failure can log out again.
     */
    private AtomicBoolean launchedLogout = new AtomicBoolean(false);
    /**
     * Lets revoked-token responses that arrive just after a refresh be retried instead of forcing
     * logout. It is cleared when the last of those retries finishes.
     */
    private AtomicBoolean tokenWasRefreshed = new AtomicBoolean(false);
    /**
     * Counts revoked-token retries in flight. tokenWasRefreshed is reset only when this count
     * returns to 0.
     */
    private AtomicInteger revokedRequestsToTryAgain = new AtomicInteger(0);

    private SessionLocalRepository sessionLocalRepository;
    private Authenticator authenticator;

    /**
     * Always returns the same instance and overwrites its two dependencies. The last caller's
     * objects are then used by every client holding this interceptor. This must run before
     * intercept, which reads both fields.
     */
    public static DefaultTokenInterceptor getInstance(SessionLocalRepository sessionLocalRepository,
                                               Authenticator authenticator) {
        DefaultTokenInterceptor interceptor = SingletonHelper.INSTANCE;

        interceptor.setAuthenticator(authenticator);
        interceptor.setSessionLocalRepository(sessionLocalRepository);

        return interceptor;
    }

    private DefaultTokenInterceptor() {
    }

    public void setAuthenticator(Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    public void setSessionLocalRepository(SessionLocalRepository sessionLocalRepository) {
        this.sessionLocalRepository = sessionLocalRepository;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Any existing Authorization header is replaced with the token currently in the session.
        Request request = getNewRequestWithAccessToken(chain.request());

        Response response = chain.proceed(request);
        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
            return response;
        }

        // The id, in the range 0 to 9999, only tags log lines so that messages from one 401 can be
        // matched.
        int randomId = new Random().nextInt(MAX_NUMBER_TO_GENERATE_RANDOM_ID);

        // The expired text is checked before the revoked text. A 401 whose header has neither is
        // returned untouched.
        if (isRefreshableToken(response)) {
            return processRefreshableToken(chain, response, randomId);
        }
        if (isRevokedToken(response)) {
            return processRevokedToken(chain, response, randomId);
        }

        return response;
    }

    private Response processRevokedToken(Interceptor.Chain chain, Response response, int randomId) throws IOException {
        // This waits for a refresh running in parallel, so that tokenWasRefreshed reflects its
        // outcome.
        if (isRefreshingToken.get()) {
            waitUntilTokenIsRefreshed(randomId);
        }

        if (tokenWasRefreshed.get()) {
            // The first response is closed before proceeding again on the same chain. Its body is
            // not returned to the caller.
            response.close();
            return processRevokedTokenWhenItWasRefreshed(chain, randomId);
        } else {
            processRevokedTokenWhenItWasNotRefreshed(randomId);
        }

        return response;
    }

    private void processRevokedTokenWhenItWasNotRefreshed(int randomId) {
        if (launchedLogout.compareAndSet(false, true)) {
            LogManager.errorAndReport(this, "intercept",
                    "Unauthorized received with Token revoked - processSignIn: " + randomId);
            LogoutManager.newInstance().logout();
        } else {
            LogManager.debug(this, "intercept", "Unauthorized received with Token revoked. Logout already was processed previously: " + randomId);
        }
    }

    /**
     * If the retry is again revoked, the session is treated as invalid and one logout is started.
     * Any other retry result is returned as is.
     */
    private Response processRevokedTokenWhenItWasRefreshed(Interceptor.Chain chain, int randomId) throws IOException {
        revokedRequestsToTryAgain.incrementAndGet();
        Response newResponse = getResponseOfNewTry(chain, randomId);

        // The last concurrent retry to finish clears tokenWasRefreshed. Later revoked responses
        // then go straight to logout.
        if (revokedRequestsToTryAgain.decrementAndGet() == 0){
            tokenWasRefreshed.set(false);
        }

        if (newResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED && isRevokedToken(newResponse)) {
            if (launchedLogout.compareAndSet(false, true)) {
                LogManager.errorAndReport(this, "intercept",
                        "Unauthorized received with Token revoked - processSignIn: " + randomId);
                LogoutManager.newInstance().logout();
            } else {
                LogManager.debug(this, "intercept", "Unauthorized received with Token revoked. Logout already was processed previously: " + randomId);
            }
        }
        return newResponse;
    }

    private Response processRefreshableToken(Interceptor.Chain chain, Response response, int randomId) throws IOException {
        String unauthorizedUserDetail = "Unauthorized received with Token refreshable - processSignIn: " + randomId;
        Application.getCrashTrackManager().log(unauthorizedUserDetail);
        LogManager.debug(this, "intercept", unauthorizedUserDetail);

        // Only the thread that wins this compare-and-set refreshes. isRefreshingToken is cleared
        // last, so waiters that stop polling already see tokenWasRefreshed set and launchedLogout
        // cleared.
        if (isRefreshingToken.compareAndSet(false, true)) {
            refreshToken();
            launchedLogout.set(false);
            tokenWasRefreshed.set(true);
            isRefreshingToken.set(false);
        } else{
            // Losing threads poll for up to about 119.7 seconds and then go on, whether or not the
            // refresh has ended.
            waitUntilTokenIsRefreshed(randomId);
        }

        // On failure, every waiting thread returns its original 401. Only the first thread to get
        // here triggers logout.
        if (refreshingTokenProblem.get()){
            processWhenRefreshTokenFailed(randomId);
            return response;
        }

        response.close();
        // The retry rebuilds the original request with the newly stored token.
        return getResponseOfNewTry(chain, randomId);
    }

    private void processWhenRefreshTokenFailed(int randomId) {
        if (launchedLogout.compareAndSet(false, true)) {
            LogManager.errorAndReport(this, "intercept",
                    "Problem refreshing token. Performing logout - processSignIn: " + randomId);
            LogoutManager.newInstance().logout();
        } else {
            LogManager.debug(this, "intercept", "Problem refreshing token. Logout already was processed previously: " + randomId);
        }
    }

    private Response getResponseOfNewTry(Interceptor.Chain chain, int randomId) throws IOException {
        LogManager.debug(this, "intercept", "New request is being launched - processSignIn: " + randomId);
        // chain.request() is the request as it came into this interceptor, so its old
        // Authorization header is swapped for the current token.
        Response newResponse = chain.proceed(getNewRequestWithAccessToken(chain.request()));
        // Both branches return the same response; only the log message differs.
        if (newResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            LogManager.debug(this, "intercept", "New request was unauthorized - processSignIn: " + randomId);
            return newResponse;
        }
        LogManager.debug(this, "intercept", "New request was successfully - processSignIn: " + randomId);
        return newResponse;
    }

    /**
     * Worked bound: attempt starts at 1 and the loop stops at 400, so there are at most 399 sleeps
     * of 300 ms, about 119.7 seconds. It always sleeps at least once, even if the refresh has
     * already ended.
     */
    private void waitUntilTokenIsRefreshed(int randomId) {
        int attempt = 1;
        do {
            LogManager.debug(this, "intercept", "Token is being refreshed - Waiting 300ms - processSignIn: " + randomId + " - iteration: " + attempt);
            SystemClock.sleep(WAITING_TIME_IN_MILLISECONDS);
            attempt++;
        }
        while (isRefreshingToken.get() && attempt < WAITING_ATTEMPTS);
    }

    private boolean isRefreshableToken(Response response) {
        String authenticateDescription = getAuthenticationDescription(response);
        return authenticateDescription != null && authenticateDescription.contains(AUTHORIZATION_ACCESS_TOKEN_EXPIRED);
    }

    private String getAuthenticationDescription(Response response) {
        return response.headers().get(AUTHENTICATE_HEADER_NAME_RESPONSE);
    }

    private boolean isRevokedToken(Response response) {
        String authenticateDescription = getAuthenticationDescription(response);
        return authenticateDescription != null && authenticateDescription.contains(AUTHORIZATION_ACCESS_TOKEN_REVOKED);
    }

    private void refreshToken() {
        refreshingTokenProblem.set(false);

        LogManager.debug(this, "refreshToken", "Refreshing token: operation started");
        try {
            authenticator.refreshToken();
            LogManager.debug(this, "refreshToken", "Refreshing token: operation finished");
        } catch (LoginErrorException exception) {
            // Only AUTHENTICATION_FAILED marks the refresh as failed. Other login errors leave the
            // flag false, so callers retry with whatever token the session holds.
            if (exception.getError() == LoginError.AUTHENTICATION_FAILED) {
                refreshingTokenProblem.set(true);
            }
        }

    }

    private String getAuthorizationValue() {
        return AUTHORIZATION_PREFIX_TOKEN_VALUE + getAccessToken();
    }

    private String getAccessToken() {
        Session session = sessionLocalRepository.getSession();
        if (session != null) {
            return session.getAuthInfo().accessToken;
        } else {
            // With no session, the header carries only the prefix followed by NO_TOKEN.
            return NO_TOKEN;
        }
    }

    private Request getNewRequestWithAccessToken(Request request) {
        // The header is removed before it is added, so the request carries exactly one
        // Authorization header.
        return request.newBuilder()
                .removeHeader(AUTHORIZATION_HEADER_NAME_REQUEST)
                .addHeader(AUTHORIZATION_HEADER_NAME_REQUEST, getAuthorizationValue())
                .build();
    }

    private static class SingletonHelper {
        private static final DefaultTokenInterceptor INSTANCE = new DefaultTokenInterceptor();
    }
}
