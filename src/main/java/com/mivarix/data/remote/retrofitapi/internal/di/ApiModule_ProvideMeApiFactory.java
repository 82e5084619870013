/*
 * Exposes MeApi to the graph by adapting a MeRetrofitApi through ApiModule.provideMeApi, resolving
 * the Retrofit-side object afresh on each get() call.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.me.MeApi;
import com.mivarix.data.remote.retrofitapi.me.MeRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideMeApiFactory implements Factory<MeApi> {
  private final ApiModule module;

  private final Provider<MeRetrofitApi> apiProvider;

  public ApiModule_ProvideMeApiFactory(
      ApiModule module, Provider<MeRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MeApi get() {
    return provideMeApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideMeApiFactory create(
      ApiModule module, Provider<MeRetrofitApi> apiProvider) {
    return new ApiModule_ProvideMeApiFactory(module, apiProvider);
  }

  /**
   * Shared by get() and by callers that already hold a MeRetrofitApi. A null module result throws
   * NullPointerException via checkNotNullFromProvides.
   */
  public static MeApi provideMeApi(ApiModule instance, MeRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeApi(api));
  }
}
