package com.mivarix.data.remote.retrofitapi.login;

import android.accounts.AuthenticatorException;

import com.mivarix.domain.entities.AuthInfo;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Tokens;
import com.mivarix.domain.usecases.login.Login;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginErrorException;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginOkhttpApi implements LoginApi {

    private final LoginOkhttpClientBuilder clientBuilder;
    private final RequestBuilder requestBuilder;

    @Inject
    public LoginOkhttpApi(LoginOkhttpClientBuilder clientBuilder, RequestBuilder requestBuilder) {
        this.clientBuilder = clientBuilder;
        this.requestBuilder = requestBuilder;
    }

    private JSONObject performCall(Request request) throws JSONException, IOException, AuthenticatorException {
        OkHttpClient client = clientBuilder.getClient();

        Response response = client.newCall(request).execute();

        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            response.close();
            throw new AuthenticatorException();
        }

        String responseString = response.body().string();
        return new JSONObject(responseString);
    }

    /**
     * Calls a non-existent method just to check network and host configuration, a 401 HTTP code will be returned.
     *
     * @throws LoginErrorException SELF_SIGNED_CERTIFICATE_FOUND, UNRESOLVED_HOST
     */
    @Override
    public void verifyHost() throws LoginErrorException {
        try {
            performCall(requestBuilder.getHostVerificationRequest());
            // This should never happen as it is a fake call expected to throw AuthenticatorException.
        } catch (AuthenticatorException e) {
            // Expected behaviour, do nothing.
        } catch (IOException e) {
            throw new LoginErrorException(LoginError.SELF_SIGNED_CERTIFICATE_FOUND);
        } catch (JSONException e) {
            throw new LoginErrorException(LoginError.UNRESOLVED_HOST);
        }
    }

    /**
     * Makes a request to grant a client the right to make requests to work with the API identified
     * with the record found with the clientId identified by the URL.
     *
     * @return Tokens
     * @throws LoginErrorException INVALID_CREDENTIALS, REQUIRES_TWO_FACTOR_CODE, UNRESOLVED_HOST
     */
    @Override
    public Tokens authenticateWithOAuth2(Login login, ClientInfo clientInfo) throws LoginErrorException {
        try {
            Request request = requestBuilder.getOAuthAuthenticationRequest(login, clientInfo);
            JSONObject response = performCall(request);
            return LoginResponseMapper.mapLoginResponse(response);

        } catch (LoginErrorException loginErrorException) {
            throw loginErrorException;

        } catch (AuthenticatorException | JSONException e) {
            throw new LoginErrorException(LoginError.INVALID_CREDENTIALS);
        } catch (IOException ioException) {
            throw new LoginErrorException(LoginError.UNRESOLVED_HOST);
        }
    }

    /**
     * Submits a two factor authentication code and returns the granted tokens.
     *
     * @return Tokens
     * @throws LoginErrorException INVALID_CREDENTIALS, INVALID_TWO_FACTOR_CODE, UNRESOLVED_HOST
     */
    @Override
    public Tokens submitTwoFactorAuthenticationCode(ClientInfo clientInfo, String username, String code) throws LoginErrorException {
        try {
            Request request = requestBuilder.submitTwoFactorAuthenticationCode(clientInfo, username, code);
            JSONObject response = performCall(request);
            return LoginResponseMapper.mapTwoFactorAuthenticationResponse(response);

        } catch (LoginErrorException loginErrorException) {
            throw loginErrorException;

        } catch (AuthenticatorException e) {
            throw new LoginErrorException(LoginError.INVALID_CREDENTIALS);
        } catch (IOException | JSONException ioException) {
            throw new LoginErrorException(LoginError.UNRESOLVED_HOST);
        }
    }

    /**
     * This method renews an access_token based on a previously stored refresh_token.
     *
     * @return Tokens
     * @throws LoginErrorException AUTHENTICATION_FAILED Request rejected by the server
     *                             UNKNOWN Network or server error
     */
    @Override
    public Tokens refreshOAuth2Token(AuthInfo authInfo) throws LoginErrorException {
        try {
            Request request = requestBuilder.getOAuthRefreshTokenRequest(authInfo);
            JSONObject response = performCall(request);
            return LoginResponseMapper.mapLoginResponse(response);

        } catch (AuthenticatorException authenticationException) {
            LogManager.debug(this, "refreshToken", "Refreshing token: operation error");
            LogManager.error(this, "refreshToken", "AuthenticationException", authenticationException);
            throw new LoginErrorException(LoginError.AUTHENTICATION_FAILED);
        } catch (IOException networkException) {
            LogManager.debug(this, "refreshToken", "Refreshing token: operation error");
            LogManager.error(this, "refreshToken", "IOException", networkException);
            throw new LoginErrorException(LoginError.UNKNOWN);
        } catch (JSONException jsonException) {
            LogManager.debug(this, "refreshToken", "Refreshing token: operation error");
            LogManager.error(this, "refreshToken", "JSONException", jsonException);
            throw new LoginErrorException(LoginError.UNKNOWN);
        }
    }

}
