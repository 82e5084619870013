/*
 * Supplies a GoogleUserApi to Dagger by fetching a GoogleUserRetrofitApi from its provider and
 * giving it to ApiModule.providesGoogleUserApi. The module and provider are fixed at construction;
 * get() fetches the dependency and defers to the static providesGoogleUserApi, which performs the
 * module call and the null check.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.login.GoogleUserApi;
import com.mivarix.data.remote.retrofitapi.login.GoogleUserRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidesGoogleUserApiFactory implements Factory<GoogleUserApi> {
  private final ApiModule module;
  private final Provider<GoogleUserRetrofitApi> apiProvider;

  public ApiModule_ProvidesGoogleUserApiFactory(ApiModule module,
      Provider<GoogleUserRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GoogleUserApi get() {
    // The provider is asked again on each call, because this factory keeps no cached value.
    return providesGoogleUserApi(module, apiProvider.get());
  }

  public static ApiModule_ProvidesGoogleUserApiFactory create(ApiModule module,
      Provider<GoogleUserRetrofitApi> apiProvider) {
    return new ApiModule_ProvidesGoogleUserApiFactory(module, apiProvider);
  }

  public static GoogleUserApi providesGoogleUserApi(ApiModule instance, GoogleUserRetrofitApi api) {
    // A null returned by the module method is rejected here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleUserApi(api));
  }
}
