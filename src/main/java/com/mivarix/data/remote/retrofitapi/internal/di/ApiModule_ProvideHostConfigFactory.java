/*
 * Supplies a HostConfigurationLocalRepository to the dependency graph by fetching a
 * HostConfigurationSharedPreferences from its provider and handing it to
 * ApiModule.provideHostConfig. The instance get() path and the static create() and
 * provideHostConfig() entry points all go through that one module call. A change to the module
 * method's signature must be mirrored here.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.HostConfigurationSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideHostConfigFactory
    implements Factory<HostConfigurationLocalRepository> {
  private final ApiModule module;

  private final Provider<HostConfigurationSharedPreferences> hostConfigProvider;

  public ApiModule_ProvideHostConfigFactory(
      ApiModule module, Provider<HostConfigurationSharedPreferences> hostConfigProvider) {
    this.module = module;
    this.hostConfigProvider = hostConfigProvider;
  }

  @Override
  public HostConfigurationLocalRepository get() {
    return provideHostConfig(module, hostConfigProvider.get());
  }

  public static ApiModule_ProvideHostConfigFactory create(
      ApiModule module, Provider<HostConfigurationSharedPreferences> hostConfigProvider) {
    return new ApiModule_ProvideHostConfigFactory(module, hostConfigProvider);
  }

  /**
   * The module call is wrapped in checkNotNullFromProvides, so a null from the module fails here
   * with a NullPointerException instead of being injected.
   */
  public static HostConfigurationLocalRepository provideHostConfig(
      ApiModule instance, HostConfigurationSharedPreferences hostConfigSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideHostConfig(hostConfigSharedPreferences));
  }
}
