/*
 * Binds PushRegisterApi, an interface from the storage.push package, to PushRegisterFCMApi from
 * the remote.push package by passing the latter through ApiModule.providePushRegisterApi. The
 * factory only stores the module and the provider. get() resolves the implementation again on each
 * call.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.push.PushRegisterFCMApi;
import com.mivarix.data.storage.push.PushRegisterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidePushRegisterApiFactory implements Factory<PushRegisterApi> {
  private final ApiModule module;

  private final Provider<PushRegisterFCMApi> apiProvider;

  public ApiModule_ProvidePushRegisterApiFactory(
      ApiModule module, Provider<PushRegisterFCMApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PushRegisterApi get() {
    return providePushRegisterApi(module, apiProvider.get());
  }

  public static ApiModule_ProvidePushRegisterApiFactory create(
      ApiModule module, Provider<PushRegisterFCMApi> apiProvider) {
    return new ApiModule_ProvidePushRegisterApiFactory(module, apiProvider);
  }

  /**
   * A null returned by the module makes checkNotNullFromProvides throw NullPointerException, so
   * callers of get() never receive null.
   */
  public static PushRegisterApi providePushRegisterApi(
      ApiModule instance, PushRegisterFCMApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providePushRegisterApi(api));
  }
}
