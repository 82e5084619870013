/*
 * Serialises login inputs into the JSON strings that RequestBuilder posts to the OAuth2 endpoints.
 * Each static method builds a fresh JSONObject, puts the fields for one call and returns its text.
 * The three cases are a password grant, a two-factor code submission without a grant type, and a
 * refresh-token grant.
 */
package com.mivarix.data.remote.retrofitapi.login;

import com.mivarix.domain.entities.AuthInfo;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.usecases.login.Login;
import com.mivarix.domain.usecases.login.PasswordLogin;

import org.json.JSONException;
import org.json.JSONObject;

class LoginRequestMapper {
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_GRANT_TYPE = "grant_type";
    private static final String GRANT_TYPE_PASSWORD = "password";
    /**
     * Same text as KEY_REFRESH_TOKEN, but used as the value of grant_type rather than as a key.
     */
    private static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final String KEY_CLIENT_SECRET = "client_secret";
    private static final String KEY_REDIRECT_URI = "redirect_uri";
    private static final String KEY_CODE = "code";

    static String mapOAuthParams(Login login, ClientInfo clientInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_GRANT_TYPE, GRANT_TYPE_PASSWORD);
        // With org.json, put with a null value removes the key rather than storing null, so a
        // missing username, secret or redirect URI simply drops that field from the body.
        jsonObject.put(KEY_USERNAME, login.getUsername());
        // The cast requires login to be a PasswordLogin; any other Login subtype throws
        // ClassCastException, which is not a JSONException and so passes through the callers'
        // catch blocks.
        jsonObject.put(KEY_PASSWORD, ((PasswordLogin) login).getPassword());
        jsonObject.put(KEY_CLIENT_ID, clientInfo.getClientId());
        jsonObject.put(KEY_CLIENT_SECRET, clientInfo.getClientSecret());
        jsonObject.put(KEY_REDIRECT_URI, clientInfo.getClientRedirectUri());
        return jsonObject.toString();
    }

    static String mapOAuthSubmitTwoFactorAuthenticationCodeParams(ClientInfo clientInfo, String username, String code) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_CLIENT_ID, clientInfo.getClientId());
        jsonObject.put(KEY_CLIENT_SECRET, clientInfo.getClientSecret());
        jsonObject.put(KEY_USERNAME, username);
        jsonObject.put(KEY_CODE, code);
        return jsonObject.toString();
    }

    static String mapOAuthRefreshTokenParams(AuthInfo authInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_GRANT_TYPE, GRANT_TYPE_REFRESH_TOKEN);
        jsonObject.put(KEY_CLIENT_ID, authInfo.clientId);
        jsonObject.put(KEY_CLIENT_SECRET, authInfo.clientSecret);
        jsonObject.put(KEY_REFRESH_TOKEN, authInfo.refreshToken);
        jsonObject.put(KEY_REDIRECT_URI, authInfo.clientRedirectUri);
        return jsonObject.toString();
    }
}
