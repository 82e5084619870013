/*
 * Provides OrganizationsApi by feeding an OrganizationsRetrofitApi from its provider into
 * ApiModule.provideOrganizationsApi. The instance get() and the static create() and
 * provideOrganizationsApi() pair go through the same module call. No instance is cached here, so
 * every get() repeats the lookup and the module call.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsApi;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideOrganizationsApiFactory implements Factory<OrganizationsApi> {
  private final ApiModule module;

  private final Provider<OrganizationsRetrofitApi> apiProvider;

  public ApiModule_ProvideOrganizationsApiFactory(
      ApiModule module, Provider<OrganizationsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrganizationsApi get() {
    return provideOrganizationsApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideOrganizationsApiFactory create(
      ApiModule module, Provider<OrganizationsRetrofitApi> apiProvider) {
    return new ApiModule_ProvideOrganizationsApiFactory(module, apiProvider);
  }

  /**
   * Static, so callers with an OrganizationsRetrofitApi already in hand can skip the provider. A
   * null result throws NullPointerException.
   */
  public static OrganizationsApi provideOrganizationsApi(
      ApiModule instance, OrganizationsRetrofitApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationsApi(api));
  }
}
