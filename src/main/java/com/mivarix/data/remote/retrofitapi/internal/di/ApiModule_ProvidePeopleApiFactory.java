/*
 * Exposes PeopleApi to the graph by passing the PeopleRetrofitApi its provider yields to
 * ApiModule.providePeopleApi on each get(). The result is not stored, so every call reaches the
 * module again.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidePeopleApiFactory implements Factory<PeopleApi> {
  private final ApiModule module;

  private final Provider<PeopleRetrofitApi> apiProvider;

  public ApiModule_ProvidePeopleApiFactory(
      ApiModule module, Provider<PeopleRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PeopleApi get() {
    return providePeopleApi(module, apiProvider.get());
  }

  public static ApiModule_ProvidePeopleApiFactory create(
      ApiModule module, Provider<PeopleRetrofitApi> apiProvider) {
    return new ApiModule_ProvidePeopleApiFactory(module, apiProvider);
  }

  /**
   * checkNotNullFromProvides makes a null module result fail immediately with NullPointerException
   * instead of being handed to PeopleApi consumers.
   */
  public static PeopleApi providePeopleApi(ApiModule instance, PeopleRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providePeopleApi(api));
  }
}
