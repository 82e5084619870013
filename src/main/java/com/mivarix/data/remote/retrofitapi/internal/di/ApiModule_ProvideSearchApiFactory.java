/*
 * Adapts a SearchRetrofitApi into the SearchApi that consumers inject, through
 * ApiModule.provideSearchApi. Nothing is cached: each get() asks the provider for a
 * SearchRetrofitApi and calls the module again.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.search.SearchApi;
import com.mivarix.data.remote.retrofitapi.search.SearchRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final ApiModule module;

  private final Provider<SearchRetrofitApi> apiProvider;

  public ApiModule_ProvideSearchApiFactory(
      ApiModule module, Provider<SearchRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideSearchApiFactory create(
      ApiModule module, Provider<SearchRetrofitApi> apiProvider) {
    return new ApiModule_ProvideSearchApiFactory(module, apiProvider);
  }

  /**
   * Called by get() and also usable directly. checkNotNullFromProvides throws NullPointerException
   * when the module returns null.
   */
  public static SearchApi provideSearchApi(ApiModule instance, SearchRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(api));
  }
}
