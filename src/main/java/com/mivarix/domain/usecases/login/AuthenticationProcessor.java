/*
 * Keeps an ordered list of authenticators and forwards each login step to the first one, in
 * insertion order, whose canExecute accepts the login. Authenticators must be registered through
 * add before either step is called.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.domain.entities.ClientInfo;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationProcessor {

  private List<Authenticator> authenticators = new ArrayList<>();

  public void add(Authenticator authenticator) {
    this.authenticators.add(authenticator);
  }

  void process(Login login, ClientInfo clientInfo) throws LoginErrorException {
    boolean executed = false;
    // The executed flag ends the loop at the first match, so later authenticators are never tried.
    // When none matches, the method returns without error, and an exception from the chosen
    // authenticator propagates out.
    for (int i = 0; i < authenticators.size() && !executed; i++) {
      Authenticator authenticator = authenticators.get(i);
      if (authenticator.canExecute(login)) {
        authenticator.authenticate(login, clientInfo);
        executed = true;
      }
    }
  }

  void submitTwoFactorAuthenticationCode(Login login, ClientInfo clientInfo, String twoFactorAuth)
      throws LoginErrorException {
    boolean executed = false;
    for (int i = 0; i < authenticators.size() && !executed; i++) {
      Authenticator authenticator = authenticators.get(i);
      if (authenticator.canExecute(login)) {
        authenticator.submitTwoFactorAuthenticationCode(clientInfo, login.getUsername(),
            twoFactorAuth);
        executed = true;
      }
    }
  }
}
