/*
 * Supplies AccountVerificationApi, although its name follows the module method
 * provideEmailVerificationApi. Each get() fetches an AccountVerificationRetrofitApi from
 * apiProvider and returns the module's result. Nothing is cached, so every call goes through the
 * provider and the module again.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.account.AccountVerificationApi;
import com.mivarix.data.remote.retrofitapi.account.AccountVerificationRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideEmailVerificationApiFactory implements
    Factory<AccountVerificationApi> {
  private final ApiModule module;

  private final Provider<AccountVerificationRetrofitApi> apiProvider;

  public ApiModule_ProvideEmailVerificationApiFactory(
      ApiModule module, Provider<AccountVerificationRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountVerificationApi get() {
    return provideEmailVerificationApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideEmailVerificationApiFactory create(
      ApiModule module, Provider<AccountVerificationRetrofitApi> apiProvider) {
    return new ApiModule_ProvideEmailVerificationApiFactory(module, apiProvider);
  }

  /**
   * Callers with the module and argument in hand may use this directly; a null return throws
   * NullPointerException.
   */
  public static AccountVerificationApi provideEmailVerificationApi(
      ApiModule instance, AccountVerificationRetrofitApi retrofitApi) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEmailVerificationApi(retrofitApi));
  }
}
