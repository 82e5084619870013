/*
 * Provides a UsersApi by passing a UsersRetrofitApi, taken from the stored provider, through the
 * module's getUsersApi. Each get repeats that lookup and call with no caching. The static helper
 * offers the same conversion, with the same null check, to callers that already hold the
 * dependency.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.users.UsersApi;
import com.mivarix.data.remote.retrofitapi.users.UsersRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_GetUsersApiFactory implements Factory<UsersApi> {
  private final RuntimeHexagonalModule module;

  private final Provider<UsersRetrofitApi> apiProvider;

  public RuntimeHexagonalModule_GetUsersApiFactory(
      RuntimeHexagonalModule module, Provider<UsersRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UsersApi get() {
    // The provider decides whether the same UsersRetrofitApi comes back each time. This class
    // keeps no instance of its own.
    return getUsersApi(module, apiProvider.get());
  }

  public static RuntimeHexagonalModule_GetUsersApiFactory create(
      RuntimeHexagonalModule module, Provider<UsersRetrofitApi> apiProvider) {
    return new RuntimeHexagonalModule_GetUsersApiFactory(module, apiProvider);
  }

  public static UsersApi getUsersApi(RuntimeHexagonalModule instance, UsersRetrofitApi api) {
    // Throws NullPointerException when the module returns null instead of a UsersApi.
    return Preconditions.checkNotNullFromProvides(instance.getUsersApi(api));
  }
}
