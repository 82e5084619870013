/*
 * Produces FeaturesApi: each get() takes a FeaturesRetrofitApi from apiProvider and passes it
 * through ApiModule.provideFeaturesApi. The stored module and provider never change after
 * construction.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.features.FeaturesApi;
import com.mivarix.data.remote.retrofitapi.features.FeaturesRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideFeaturesApiFactory implements Factory<FeaturesApi> {
  private final ApiModule module;

  private final Provider<FeaturesRetrofitApi> apiProvider;

  public ApiModule_ProvideFeaturesApiFactory(
      ApiModule module, Provider<FeaturesRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FeaturesApi get() {
    return provideFeaturesApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideFeaturesApiFactory create(
      ApiModule module, Provider<FeaturesRetrofitApi> apiProvider) {
    return new ApiModule_ProvideFeaturesApiFactory(module, apiProvider);
  }

  /**
   * A null result is turned into a NullPointerException so FeaturesApi consumers always receive an
   * object.
   */
  public static FeaturesApi provideFeaturesApi(
      ApiModule instance, FeaturesRetrofitApi retrofitApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesApi(retrofitApi));
  }
}
