/*
 * Stores the signed-in session in one private SharedPreferences file and rebuilds it on read. The
 * session holds the OAuth tokens and expiry, client id, secret and redirect URI, a unique user id
 * and the last app version code. A stored access token is the only marker of a session:
 * getSession, getAuthInfo and existsAuthInfo give null or false when it is absent. Every write
 * opens a fresh editor; all writes but the version code commit synchronously. Missing client
 * fields fall back to the host configuration's OAuth2 values.
 */
package com.mivarix.data.storage.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.domain.entities.AuthInfo;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Session;
import com.mivarix.domain.entities.Tokens;

import javax.inject.Inject;

public class SessionSharedPreferences implements SessionLocalRepository {

    private static final String PREFERENCES_SESSION = "preferences_session";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRE_IN = "expires_in";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final String KEY_CLIENT_SECRET = "client_secret";
    private static final String KEY_CLIENT_REDIRECT_URI = "client_redirect_uri";
    private static final String KEY_UNIQUE_USER_ID = "unique_user_id";
    private static final String KEY_APP_LAST_UPDATED_VERSION_CODE = "app_last_updated_version_code";

    /**
     * An access token absent from storage reads back as this value, and both readers take it to
     * mean there is no session.
     */
    private static final String NO_TOKEN = "non_token";
    private static final long NO_EXPIRES = -1;

    private final HostConfigurationLocalRepository hostConfigurationLocalRepository;
    private final Context context;

    @Inject
    public SessionSharedPreferences(HostConfigurationLocalRepository hostConfigurationLocalRepository,
                                    Context context) {
        this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
        this.context = context;
    }

    @Override
    public Session getSession() {
        SharedPreferences sharedPreferences = getSharedPreferences();

        // Only the access token decides whether a session exists. A missing user id then reads as
        // "non_value" and a missing version code as -1.
        String accessTokenValue = sharedPreferences.getString(KEY_ACCESS_TOKEN, NO_TOKEN);
        boolean existsSession = !accessTokenValue.equalsIgnoreCase(
            NO_TOKEN);
        if (!existsSession) {
            return null;
        } else {
            // getAuthInfo reads the file again and runs its own token check.
            AuthInfo authInfo = getAuthInfo();
            String uniqueUserId = sharedPreferences.getString(KEY_UNIQUE_USER_ID, "non_value");
            int lastUpdatedAppVersionCode = sharedPreferences.getInt(KEY_APP_LAST_UPDATED_VERSION_CODE, -1);
            Session.Builder builder = new Session.Builder();
            builder.setAuthInfo(authInfo).setUniqueUserId(uniqueUserId)
                .setLastUpdatedAppVersionCode(lastUpdatedAppVersionCode);

            return builder.build();
        }
    }

    private SharedPreferences getSharedPreferences() {
        // Every read, write and clear uses this single file name. So clearSession wipes the
        // tokens, user id and version code together.
        return context.getSharedPreferences(PREFERENCES_SESSION, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    /**
     * All six values go into one editor and are committed at once, so a later getAuthInfo sees
     * either none or all of them. The boolean result of commit is ignored.
     */
    @Override public void setAuthInfo(Tokens tokens, ClientInfo clientInfo) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(KEY_ACCESS_TOKEN, tokens.getAccessToken());
        editor.putString(KEY_REFRESH_TOKEN, tokens.getRefreshToken());
        editor.putLong(KEY_EXPIRE_IN, tokens.getExpiresIn());
        editor.putString(KEY_CLIENT_ID, clientInfo.getClientId());
        editor.putString(KEY_CLIENT_SECRET, clientInfo.getClientSecret());
        editor.putString(KEY_CLIENT_REDIRECT_URI, clientInfo.getClientRedirectUri());
        editor.commit();
    }

    @Override public void setUniqueUserId(String uniqueUserId) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(KEY_UNIQUE_USER_ID, uniqueUserId);
        editor.commit();
    }

    @Override public void setLastUpdatedAppVersionCode(int versionCode) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(KEY_APP_LAST_UPDATED_VERSION_CODE, versionCode);
        // Unlike the other setters, apply writes to disk in the background, though the new value
        // is visible to reads right away.
        editor.apply();
    }

    @Override public void clearSession() {
        getSharedPreferences().edit().clear().commit();
    }

    /**
     * Returns null when no access token is stored. Otherwise a missing refresh token reads as the
     * no-token sentinel and a missing expiry as -1.
     */
    @Override public AuthInfo getAuthInfo() {
        SharedPreferences sp = getSharedPreferences();
        AuthInfo authInfo = new AuthInfo();

        authInfo.accessToken = sp.getString(KEY_ACCESS_TOKEN, NO_TOKEN);

        boolean existsSession = !authInfo.accessToken.equals(NO_TOKEN);
        if (existsSession) {
            authInfo.refreshToken = sp.getString(KEY_REFRESH_TOKEN, NO_TOKEN);
            authInfo.expiresIn = sp.getLong(KEY_EXPIRE_IN, NO_EXPIRES);
            // The host configuration default is fetched on every call, even when the key is
            // stored, because Java evaluates the argument before getString runs.
            authInfo.clientId =
                sp.getString(KEY_CLIENT_ID, hostConfigurationLocalRepository.getOAuth2ClientId());
            authInfo.clientSecret = sp.getString(KEY_CLIENT_SECRET,
                hostConfigurationLocalRepository.getOAuth2ClientSecret());
            authInfo.clientRedirectUri = sp.getString(KEY_CLIENT_REDIRECT_URI,
                hostConfigurationLocalRepository.getOAuth2RedirectUri());
        } else {
            authInfo = null;
        }

        return authInfo;
    }

    @Override public boolean existsAuthInfo() {
        // Builds a full AuthInfo only to test it for null.
        return getAuthInfo() != null;
    }
}
