/*
 * Contract for one login method: AuthenticationProcessor calls canExecute to pick an
 * implementation, then hands authentication or the two-factor code to it.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.domain.entities.ClientInfo;

public interface Authenticator {

  boolean canExecute(Login login);

  void authenticate(Login login, ClientInfo clientInfo) throws LoginErrorException;

  void submitTwoFactorAuthenticationCode(ClientInfo clientInfo, String username,
      String twoFactorAuthenticationCode) throws LoginErrorException;

  void refreshToken() throws LoginErrorException;
}
