/*
 * Supplies a SignupApi to Dagger by fetching a SignupRetrofitApi from its provider and passing it
 * to ApiModule.providesSignupApi. get() gathers the dependency and defers to the static
 * providesSignupApi, which calls the module and checks the result.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.signup.SignupApi;
import com.mivarix.data.remote.retrofitapi.signup.SignupRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidesSignupApiFactory implements Factory<SignupApi> {
  private final ApiModule module;
  private final Provider<SignupRetrofitApi> apiProvider;

  public ApiModule_ProvidesSignupApiFactory(ApiModule module,
      Provider<SignupRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SignupApi get() {
    // The provider is asked again on each call, because this factory caches nothing.
    return providesSignupApi(module, apiProvider.get());
  }

  public static ApiModule_ProvidesSignupApiFactory create(ApiModule module,
      Provider<SignupRetrofitApi> apiProvider) {
    return new ApiModule_ProvidesSignupApiFactory(module, apiProvider);
  }

  public static SignupApi providesSignupApi(ApiModule instance, SignupRetrofitApi api) {
    // A null returned by the module method is rejected here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesSignupApi(api));
  }
}
