/*
 * Turns a MembershipsRetrofitApi into the MembershipsApi that callers receive. get pulls the
 * Retrofit-backed object from the stored provider, then hands it to the module's
 * getMembershipsApi. The static helper makes that module call and rejects a null result, so code
 * that already holds both objects can skip the provider.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.memberships.MembershipsApi;
import com.mivarix.data.remote.retrofitapi.memberships.MembershipsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_GetMembershipsApiFactory implements Factory<MembershipsApi> {
  private final RuntimeHexagonalModule module;

  private final Provider<MembershipsRetrofitApi> apiProvider;

  public RuntimeHexagonalModule_GetMembershipsApiFactory(
      RuntimeHexagonalModule module, Provider<MembershipsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MembershipsApi get() {
    // No result is cached here, so each get asks the provider again and calls the module method
    // again.
    return getMembershipsApi(module, apiProvider.get());
  }

  public static RuntimeHexagonalModule_GetMembershipsApiFactory create(
      RuntimeHexagonalModule module, Provider<MembershipsRetrofitApi> apiProvider) {
    return new RuntimeHexagonalModule_GetMembershipsApiFactory(module, apiProvider);
  }

  public static MembershipsApi getMembershipsApi(
      RuntimeHexagonalModule instance, MembershipsRetrofitApi api) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.getMembershipsApi(api));
  }
}
