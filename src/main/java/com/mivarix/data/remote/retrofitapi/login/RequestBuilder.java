/*
 * Builds the OkHttp requests for login, reading the current host from the configuration repository
 * on every call so that URLs follow any host change. The host check is a GET to the base URI with
 * a placeholder access token and a User-Agent header. The token, two-factor and refresh requests
 * are POSTs of a JSON body made by LoginRequestMapper, sent to URLs formed by the host's
 * generateApiUrl.
 */
package com.mivarix.data.remote.retrofitapi.login;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.domain.entities.AuthInfo;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.usecases.login.Login;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;

public class RequestBuilder {

    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final String PROPERTY_HTTP_AGENT = "http.agent";
    private static final String PATH_MIVARIX_ANDROID = "/com.mivarix.android";
    private static final String PATH_OAUTH2_TOKEN = "/oauth2/token";
    private static final String PATH_OAUTH2_SUBMIT_TWO_FACTOR_CODE = "/oauth2/two_factor_authentication/validate";
    /**
     * void_token is sent as a placeholder access token, and LoginOkhttpApi treats the resulting
     * 401 as the normal outcome of the host check.
     */
    private static final String PATH_ME_ACCESS_TOKEN_VOID = "/me?access_token=void_token";
    private static final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";

    private final HostConfigurationLocalRepository hostConfigurationLocalRepository;

    @Inject
    RequestBuilder(HostConfigurationLocalRepository hostConfigurationLocalRepository) {
        this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
    }

    Request getHostVerificationRequest() throws JSONException {
        return getRequest(hostConfigurationLocalRepository.getHost().getBaseUri() + PATH_ME_ACCESS_TOKEN_VOID);
    }

    private Request getRequest(String url) {
        return new Request.Builder()
                .url(url)
                .addHeader(HEADER_USER_AGENT, System.getProperty(PROPERTY_HTTP_AGENT) + PATH_MIVARIX_ANDROID)
                .get()
                .build();
    }

    Request getOAuthAuthenticationRequest(Login login, ClientInfo clientInfo) throws JSONException {
        String params = LoginRequestMapper.mapOAuthParams(login, clientInfo);
        return getRequest(params, hostConfigurationLocalRepository.getHost().generateApiUrl(PATH_OAUTH2_TOKEN));
    }

    Request submitTwoFactorAuthenticationCode(ClientInfo clientInfo, String username, String code) throws JSONException {
        String params = LoginRequestMapper.mapOAuthSubmitTwoFactorAuthenticationCodeParams(clientInfo, username, code);
        return getRequest(params, hostConfigurationLocalRepository.getHost().generateApiUrl(PATH_OAUTH2_SUBMIT_TWO_FACTOR_CODE));
    }

    Request getOAuthRefreshTokenRequest(AuthInfo authInfo) throws JSONException {
        String params = LoginRequestMapper.mapOAuthRefreshTokenParams(authInfo);
        // Refresh reuses the same token path as the password login, and only the grant_type in the
        // body tells the two apart.
        return getRequest(params, hostConfigurationLocalRepository.getHost().generateApiUrl(PATH_OAUTH2_TOKEN));
    }

    /**
     * Only the GET variant adds the User-Agent header; the POST requests carry just the JSON body
     * with a UTF-8 JSON content type.
     */
    private Request getRequest(String json, String url) {
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), json);

        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }
}
