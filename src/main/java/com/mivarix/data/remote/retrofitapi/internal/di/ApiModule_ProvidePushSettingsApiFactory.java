/*
 * Provides PushApi, from the pushToken package, by passing a PushRetrofitApi to
 * ApiModule.providePushSettingsApi. get() fetches the Retrofit object from its provider and
 * delegates to the static method. The result is not kept, so each call repeats both steps.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.data.remote.retrofitapi.pushToken.PushRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidePushSettingsApiFactory implements Factory<PushApi> {
  private final ApiModule module;

  private final Provider<PushRetrofitApi> apiProvider;

  public ApiModule_ProvidePushSettingsApiFactory(
      ApiModule module, Provider<PushRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PushApi get() {
    return providePushSettingsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvidePushSettingsApiFactory create(
      ApiModule module, Provider<PushRetrofitApi> apiProvider) {
    return new ApiModule_ProvidePushSettingsApiFactory(module, apiProvider);
  }

  /**
   * Null results from the module are rejected with NullPointerException, so PushApi injection
   * points never see null from this binding.
   */
  public static PushApi providePushSettingsApi(ApiModule instance, PushRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providePushSettingsApi(api));
  }
}
