/*
 * Handles Google sign-in for any login whose auth mode reports Google. It turns the login into a
 * signup request, sends it through the signup API and stores the returned tokens with the client
 * info as the session's auth info. The two-factor step is always rejected with
 * AUTHENTICATION_FAILED.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.remote.retrofitapi.signup.SignupApi;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Signup;
import com.mivarix.domain.entities.Tokens;

import javax.inject.Inject;

public class GoogleAuthenticator implements Authenticator {

  private final SessionLocalRepository sessionLocalRepository;
  private final SignupApi signupApi;

  @Inject
  GoogleAuthenticator(SessionLocalRepository sessionLocalRepository, SignupApi signupApi) {
    this.sessionLocalRepository = sessionLocalRepository;
    this.signupApi = signupApi;
  }

  @Override
  public boolean canExecute(Login login) {
    return login.authenticatesWithGoogle();
  }

  @Override
  public void authenticate(Login login, ClientInfo clientInfo) throws LoginErrorException {
    // The cast requires the login to be a GoogleLogin, and any other Login subclass in Google mode
    // throws ClassCastException here. Tokens are stored only if the signup call returns without
    // throwing.
    Signup signup = SignupInfoMapper.map((GoogleLogin) login);
    Tokens tokens = signupApi.signupWithGoogle(clientInfo, signup);
    sessionLocalRepository.setAuthInfo(tokens, clientInfo);
  }

  @Override
  public void submitTwoFactorAuthenticationCode(ClientInfo clientInfo, String username,
      String twoFactorAuth) throws LoginErrorException {
    throw new LoginErrorException(LoginError.AUTHENTICATION_FAILED);
  }

  @Override
  public void refreshToken() throws LoginErrorException {

  }
}
