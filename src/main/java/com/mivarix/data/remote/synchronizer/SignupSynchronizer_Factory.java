/*
 * Supplies SignupSynchronizer to Dagger, resolving a SignupApi from the held provider on each
 * get() and passing it to newInstance.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.remote.retrofitapi.signup.SignupApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignupSynchronizer_Factory implements Factory<SignupSynchronizer> {
  private final Provider<SignupApi> apiProvider;

  public SignupSynchronizer_Factory(Provider<SignupApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SignupSynchronizer get() {
    return newInstance(apiProvider.get());
  }

  public static SignupSynchronizer_Factory create(Provider<SignupApi> apiProvider) {
    return new SignupSynchronizer_Factory(apiProvider);
  }

  /**
   * This works because the factory shares the synchronizer's package and can reach its
   * package-private constructor.
   */
  public static SignupSynchronizer newInstance(SignupApi api) {
    return new SignupSynchronizer(api);
  }
}
