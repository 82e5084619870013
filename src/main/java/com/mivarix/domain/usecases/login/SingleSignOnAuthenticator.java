/*
 * Authenticator for single sign-on logins. It turns Google tokens into a Signup through
 * GoogleUserApi, signs up or in through SignupApi and stores the returned tokens with the client
 * info in SessionLocalRepository. Two-factor submission is always rejected, and refreshToken does
 * nothing.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.remote.retrofitapi.login.GoogleUserApi;
import com.mivarix.data.remote.retrofitapi.signup.SignupApi;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Signup;
import com.mivarix.domain.entities.Tokens;

import javax.inject.Inject;

public class SingleSignOnAuthenticator implements Authenticator {

    private final SessionLocalRepository sessionLocalRepository;
    private final SignupApi signupApi;
    private final GoogleUserApi googleUserApi;

    @Inject
    SingleSignOnAuthenticator(
            SessionLocalRepository sessionLocalRepository,
            SignupApi signupApi,
            GoogleUserApi googleUserApi) {

        this.sessionLocalRepository = sessionLocalRepository;
        this.signupApi = signupApi;
        this.googleUserApi = googleUserApi;
    }

    @Override
    public boolean canExecute(Login login) {
        // Selection depends only on the login's auth mode. authenticate then requires a
        // GoogleTokensLogin.
        return login.authenticatesWithSingleSignOn();
    }

    @Override
    public void authenticate(Login login, ClientInfo info) throws LoginErrorException {
        // The cast throws ClassCastException for any single sign-on login that is not a
        // GoogleTokensLogin.
        GoogleTokensLogin googleTokens = (GoogleTokensLogin) login;
        Signup signup = googleUserApi.getSignup(googleTokens);
        Tokens tokens = signupApi.signupWithGoogle(info, signup);
        sessionLocalRepository.setAuthInfo(tokens, info);
    }

    @Override
    public void submitTwoFactorAuthenticationCode(ClientInfo info, String username, String code)
            throws LoginErrorException {
        // Two-factor codes are not supported on this path, so every submission fails with
        // AUTHENTICATION_FAILED.
        throw new LoginErrorException(LoginError.AUTHENTICATION_FAILED);
    }

    @Override
    public void refreshToken() throws LoginErrorException {
    }

}
