/*
 * Maps SubscriptionsRetrofitApi to the SubscriptionsApi binding through
 * ApiModule.provideSubscriptionsApi. The module instance passed at construction is the one whose
 * method runs on every get(). Any state held in that ApiModule therefore applies to every
 * SubscriptionsApi this factory produces.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.subscriptions.SubscriptionsApi;
import com.mivarix.data.remote.retrofitapi.subscriptions.SubscriptionsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideSubscriptionsApiFactory implements Factory<SubscriptionsApi> {
  private final ApiModule module;

  private final Provider<SubscriptionsRetrofitApi> apiProvider;

  public ApiModule_ProvideSubscriptionsApiFactory(
      ApiModule module, Provider<SubscriptionsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionsApi get() {
    return provideSubscriptionsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideSubscriptionsApiFactory create(
      ApiModule module, Provider<SubscriptionsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideSubscriptionsApiFactory(module, apiProvider);
  }

  /**
   * Static form that takes the module explicitly. A null result throws NullPointerException rather
   * than being returned.
   */
  public static SubscriptionsApi provideSubscriptionsApi(
      ApiModule instance, SubscriptionsRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsApi(api));
  }
}
