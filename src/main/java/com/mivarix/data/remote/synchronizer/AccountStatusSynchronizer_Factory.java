/*
 * Creates AccountStatusSynchronizer for Dagger with an AccountVerificationApi taken from a
 * provider. Being in the same package lets it call the package-private constructor.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.remote.retrofitapi.account.AccountVerificationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountStatusSynchronizer_Factory implements Factory<AccountStatusSynchronizer> {
  private final Provider<AccountVerificationApi> apiProvider;

  public AccountStatusSynchronizer_Factory(Provider<AccountVerificationApi> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountStatusSynchronizer get() {  
    // Each call asks the provider for an API and builds a new synchronizer.
    return newInstance(apiProvider.get());
  }

  public static AccountStatusSynchronizer_Factory create(Provider<AccountVerificationApi> apiProvider) {  
    return new AccountStatusSynchronizer_Factory(apiProvider);
  }

  public static AccountStatusSynchronizer newInstance(AccountVerificationApi api) {
    return new AccountStatusSynchronizer(api);
  }
}
