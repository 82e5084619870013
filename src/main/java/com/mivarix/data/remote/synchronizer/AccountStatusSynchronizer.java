/*
 * Answers account status checks for the signup storage layer by passing the email address straight
 * to AccountVerificationApi and returning its result unchanged.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.remote.retrofitapi.account.AccountVerificationApi;
import com.mivarix.data.storage.signup.AccountStatusServerRepository;
import com.mivarix.domain.entities.AccountVerification;

import javax.inject.Inject;

public class AccountStatusSynchronizer implements AccountStatusServerRepository {

  private final AccountVerificationApi api;

  /**
   * The constructor is package-private, so code outside this package gets instances through
   * AccountStatusSynchronizer_Factory.
   */
  @Inject
  AccountStatusSynchronizer(AccountVerificationApi api) {
    this.api = api;
  }

  @Override
  public AccountVerification checkAccount(String emailAddress) {
    return api.checkAccount(emailAddress);
  }
}
