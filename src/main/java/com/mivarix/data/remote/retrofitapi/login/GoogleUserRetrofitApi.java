/*
 * Fetches the signed-in Google user's profile over HTTP and turns it into a Google-flavoured
 * Signup. getSignup sends the access token as a bearer header to the userinfo endpoint and reads
 * the JSON body. It then copies the email and names into a Signup builder and attaches the token
 * id. Any failure along the way is logged and yields null instead of an exception.
 */
package com.mivarix.data.remote.retrofitapi.login;

import com.mivarix.domain.entities.Signup;
import com.mivarix.domain.usecases.login.GoogleTokensLogin;
import com.mivarix.utils.LogManager;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class GoogleUserRetrofitApi implements GoogleUserApi {

    private static final String GOOGLE_OAUTH_URL = "https://www.googleapis.com/oauth2/v3/userinfo";
    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String BEARER_FORMAT = "Bearer %s";
    private static final String INFO_FAMILY_NAME = "family_name";
    private static final String INFO_EMAIL = "email";
    private static final String INFO_GIVEN_NAME = "given_name";

    @Inject
    GoogleUserRetrofitApi() {
    }

    @Override
    public Signup getSignup(GoogleTokensLogin tokensLogin) {
        // A new client is built for every call, and execute below blocks the calling thread until
        // the response arrives.
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(GOOGLE_OAUTH_URL)
                .addHeader(AUTHORIZATION_HEADER, String.format(BEARER_FORMAT, tokensLogin.getAccessToken()))
                .build();
        try {
            Response response = client.newCall(request).execute();
            String responseJsonString = response.body().string();
            JSONObject jsonObject = new JSONObject(responseJsonString);

            // optString with a null fallback leaves a field null when its key is missing from the
            // profile JSON, instead of throwing.
            Signup.Builder signupBuilder = new Signup.Builder();

            //@formatter:off
            signupBuilder.withGoogle()
                    .setEmail(jsonObject.optString(INFO_EMAIL, null))
                    .setFirstName(jsonObject.optString(INFO_GIVEN_NAME, null))
                    .setLastName(jsonObject.optString(INFO_FAMILY_NAME, null))
                    .setToken(tokensLogin.getTokenId());
            //@formatter:on

            return signupBuilder.build();

        } catch (Exception e) {
            // Network, body-reading and JSON parsing errors all end here, so callers must handle a
            // null Signup.
            LogManager.error(this, "getSignup", e.getMessage());
            return null;
        }
    }
}
