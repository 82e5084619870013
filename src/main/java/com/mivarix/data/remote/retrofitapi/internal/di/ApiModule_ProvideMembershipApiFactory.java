/*
 * Maps the MembershipsRetrofitApi binding to the MembershipsApi type that consumers inject, via
 * ApiModule.provideMembershipApi. The factory holds the module and the provider and caches
 * nothing, so each get() calls both once.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.memberships.MembershipsApi;
import com.mivarix.data.remote.retrofitapi.memberships.MembershipsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideMembershipApiFactory implements Factory<MembershipsApi> {
  private final ApiModule module;

  private final Provider<MembershipsRetrofitApi> apiProvider;

  public ApiModule_ProvideMembershipApiFactory(
      ApiModule module, Provider<MembershipsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MembershipsApi get() {
    return provideMembershipApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideMembershipApiFactory create(
      ApiModule module, Provider<MembershipsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideMembershipApiFactory(module, apiProvider);
  }

  /**
   * Static entry point that skips the provider when the caller already has a
   * MembershipsRetrofitApi. A null module return throws NullPointerException instead of being
   * handed out.
   */
  public static MembershipsApi provideMembershipApi(
      ApiModule instance, MembershipsRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipApi(api));
  }
}
