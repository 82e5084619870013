/*
 * Keeps login state as Android accounts of ACCOUNT_TYPE. A login is recorded by adding an account
 * named with the token, and the user counts as logged in while at least one such account exists.
 */
package com.mivarix.data.storage.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.mivarix.Application;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginErrorException;

import javax.inject.Inject;

public class DeviceAccountSystemRepository implements DeviceAccountLocalRepository {

  private final AccountManager accountManager;

  @Inject
  DeviceAccountSystemRepository(final AccountManager accountManager) {
    this.accountManager = accountManager;
  }

  @Override
  public void createAccount(final String token) throws LoginErrorException {
    // The Account is named with the token itself and added with no password and no user data. Any
    // exception along the way is replaced by LoginErrorException with LoginError.UNKNOWN, so
    // callers do not see the underlying cause.
    try {
      final Account account = new Account(token, AccountAuthenticator.ACCOUNT_TYPE);
      final AccountManager accountManager =
          AccountManager.get(Application.getContext());
      accountManager.addAccountExplicitly(account, null, null);
    } catch (Exception e) {
      throw new LoginErrorException(LoginError.UNKNOWN);
    }
  }

  @Override
  public boolean isUserLogged() {
    // Any account of this type counts; its name is not checked.
    final Account[] accounts = accountManager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE);
    return accounts.length > 0;
  }
}
