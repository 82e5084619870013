/*
 * Supplies a LoginApi to Dagger by fetching a LoginOkhttpApi from its provider and handing it to
 * ApiModule.providesLoginOkhttpApi. get() gathers the dependency, and the static
 * providesLoginOkhttpApi performs the module call and null check that every path through this
 * class shares.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidesLoginOkhttpApiFactory implements Factory<LoginApi> {
  private final ApiModule module;
  private final Provider<LoginOkhttpApi> apiProvider;

  public ApiModule_ProvidesLoginOkhttpApiFactory(ApiModule module,
      Provider<LoginOkhttpApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginApi get() {
    // The provider is asked again on each call, because nothing is stored here.
    return providesLoginOkhttpApi(module, apiProvider.get());
  }

  public static ApiModule_ProvidesLoginOkhttpApiFactory create(ApiModule module,
      Provider<LoginOkhttpApi> apiProvider) {
    return new ApiModule_ProvidesLoginOkhttpApiFactory(module, apiProvider);
  }

  public static LoginApi providesLoginOkhttpApi(ApiModule instance, LoginOkhttpApi api) {
    // A null returned by the module method is rejected here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginOkhttpApi(api));
  }
}
