/*
 * Builds an OrganizationsApi on request from an OrganizationsRetrofitApi supplied by a provider.
 * The module's getOrganizationsApi does the conversion. The static helper wraps it in a non-null
 * check. create and the constructor capture the module and provider once, and every later get
 * repeats the provider lookup and the module call.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsApi;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_GetOrganizationsApiFactory implements Factory<OrganizationsApi> {
  private final RuntimeHexagonalModule module;

  private final Provider<OrganizationsRetrofitApi> apiProvider;

  public RuntimeHexagonalModule_GetOrganizationsApiFactory(
      RuntimeHexagonalModule module, Provider<OrganizationsRetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrganizationsApi get() {
    // Each call asks apiProvider for a value, so whether the Retrofit object is shared depends on
    // that provider, not on this class.
    return getOrganizationsApi(module, apiProvider.get());
  }

  public static RuntimeHexagonalModule_GetOrganizationsApiFactory create(
      RuntimeHexagonalModule module, Provider<OrganizationsRetrofitApi> apiProvider) {
    return new RuntimeHexagonalModule_GetOrganizationsApiFactory(module, apiProvider);
  }

  public static OrganizationsApi getOrganizationsApi(
      RuntimeHexagonalModule instance, OrganizationsRetrofitApi api) {
    // Throws NullPointerException if the module method returns null, which keeps the declared
    // non-null contract of the factory.
    return Preconditions.checkNotNullFromProvides(instance.getOrganizationsApi(api));
  }
}
