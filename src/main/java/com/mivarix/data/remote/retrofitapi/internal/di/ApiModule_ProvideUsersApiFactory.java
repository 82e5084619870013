/*
 * Supplies a UsersApi to Dagger by fetching a UsersRetrofitApi from its provider and passing it to
 * ApiModule.provideUsersApi. get() gathers the dependency, and the static provideUsersApi calls
 * the module and checks the result, so create() plus get() and direct static use act alike.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.users.UsersApi;
import com.mivarix.data.remote.retrofitapi.users.UsersRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideUsersApiFactory implements Factory<UsersApi> {
  private final ApiModule module;
  private final Provider<UsersRetrofitApi> apiProvider;

  public ApiModule_ProvideUsersApiFactory(ApiModule module,
      Provider<UsersRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UsersApi get() {
    // Nothing is cached here, so the provider decides whether instances repeat.
    return provideUsersApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideUsersApiFactory create(ApiModule module,
      Provider<UsersRetrofitApi> apiProvider) {
    return new ApiModule_ProvideUsersApiFactory(module, apiProvider);
  }

  public static UsersApi provideUsersApi(ApiModule instance, UsersRetrofitApi api) {
    // A null returned by the module method is rejected here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersApi(api));
  }
}
