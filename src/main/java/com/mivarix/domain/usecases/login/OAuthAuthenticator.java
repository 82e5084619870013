/*
 * Authenticator for logins that use OAuth. It exchanges a password or a refresh token for tokens
 * through LoginApi and stores them with the client info in SessionLocalRepository. Every path that
 * gets tokens ends in setAuthInfo, so the session always holds the latest tokens after a
 * successful call. refreshToken works from stored state only: it needs auth info saved by an
 * earlier authenticate call.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.domain.entities.AuthInfo;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Tokens;

import javax.inject.Inject;

public class OAuthAuthenticator implements Authenticator {

    private final HostConfigurationLocalRepository hostConfigurationLocalRepository;
    private final SessionLocalRepository sessionLocalRepository;
    private final LoginApi loginApi;

    @Inject
    public OAuthAuthenticator(
            HostConfigurationLocalRepository hostConfigurationLocalRepository,
            SessionLocalRepository sessionLocalRepository,
            LoginApi loginApi) {

        this.hostConfigurationLocalRepository = hostConfigurationLocalRepository;
        this.sessionLocalRepository = sessionLocalRepository;
        this.loginApi = loginApi;
    }

    @Override
    public boolean canExecute(Login login) {
        // Selection depends only on the login's auth mode, not on its subclass; authenticate
        // handles the subclass.
        return login.authenticatesWithOAuth();
    }

    @Override
    public void authenticate(Login login, ClientInfo info) throws LoginErrorException {
        Tokens tokens;
        if (login instanceof PasswordLogin){
            PasswordLogin passwordLogin = (PasswordLogin)login;
            // A password login goes through the OAuth2 authentication call, which receives both
            // the credentials and the client info.
            tokens = loginApi.authenticateWithOAuth2(passwordLogin, info);
        }else if(login instanceof RefreshTokenLogin) {
            AuthInfo authInfo = authInfoFromAuthTokenLogin((RefreshTokenLogin) login);
            tokens = loginApi.refreshOAuth2Token(authInfo);
        }else{
            // Any other Login subtype gets null tokens, and null is still passed to setAuthInfo
            // below.
            tokens = null;
        }
        sessionLocalRepository.setAuthInfo(tokens, info);
    }

    @Override
    public void submitTwoFactorAuthenticationCode(ClientInfo info, String username, String code)
            throws LoginErrorException {
        Tokens tokens = loginApi.submitTwoFactorAuthenticationCode(info, username, code);
        sessionLocalRepository.setAuthInfo(tokens, info);
    }

    /**
     * Builds the AuthInfo that refreshOAuth2Token expects. Only the refresh token is known here,
     * so the access token is set to an empty string.
     */
    private AuthInfo authInfoFromAuthTokenLogin(RefreshTokenLogin login) {
        AuthInfo authInfo = new AuthInfo();
        authInfo.refreshToken  = login.getRefreshToken();
        authInfo.accessToken = "";
        return authInfo;
    }

    @Override
    public void refreshToken() throws LoginErrorException {
        AuthInfo authInfo = sessionLocalRepository.getAuthInfo();
        Tokens tokens = this.loginApi.refreshOAuth2Token(authInfo);
        // The client info is read from host configuration at refresh time, so the refreshed tokens
        // are stored against the currently configured client.
        ClientInfo info = this.hostConfigurationLocalRepository.getOAuth2ClientInfo();
        this.sessionLocalRepository.setAuthInfo(tokens, info);
    }

}
