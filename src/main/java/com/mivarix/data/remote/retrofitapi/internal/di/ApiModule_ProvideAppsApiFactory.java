/*
 * Delivers AppsApi by taking an AppsRetrofitApi from apiProvider on each get() and returning
 * ApiModule.provideAppsApi's result. The module and provider are fixed at construction.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.apps.AppsApi;
import com.mivarix.data.remote.retrofitapi.apps.AppsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideAppsApiFactory implements Factory<AppsApi> {
  private final ApiModule module;

  private final Provider<AppsRetrofitApi> apiProvider;

  public ApiModule_ProvideAppsApiFactory(
      ApiModule module, Provider<AppsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppsApi get() {
    return provideAppsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideAppsApiFactory create(
      ApiModule module, Provider<AppsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideAppsApiFactory(module, apiProvider);
  }

  /**
   * Used by get() and by any direct caller. A null from the module method becomes a
   * NullPointerException rather than a null AppsApi.
   */
  public static AppsApi provideAppsApi(ApiModule instance, AppsRetrofitApi retrofitApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsApi(retrofitApi));
  }
}
