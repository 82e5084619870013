/*
 * Maps a HostConfigurationSharedPreferences onto the HostConfigurationLocalRepository type that
 * dependents ask for. get takes the preferences object from the stored provider and passes it to
 * the module's provideHostConfig. The static helper then checks that the result is not null. The
 * constructor and create only record the module and the provider.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.HostConfigurationSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_ProvideHostConfigFactory
    implements Factory<HostConfigurationLocalRepository> {
  private final RuntimeHexagonalModule module;

  private final Provider<HostConfigurationSharedPreferences> hostConfigProvider;

  public RuntimeHexagonalModule_ProvideHostConfigFactory(
      RuntimeHexagonalModule module, Provider<HostConfigurationSharedPreferences> hostConfigProvider) {
    this.module = module;
    this.hostConfigProvider = hostConfigProvider;
  }

  @Override
  public HostConfigurationLocalRepository get() {
    // Each call takes a fresh value from hostConfigProvider, so whether one preferences-backed
    // instance is shared depends entirely on that provider.
    return provideHostConfig(module, hostConfigProvider.get());
  }

  public static RuntimeHexagonalModule_ProvideHostConfigFactory create(
      RuntimeHexagonalModule module, Provider<HostConfigurationSharedPreferences> hostConfigProvider) {
    return new RuntimeHexagonalModule_ProvideHostConfigFactory(module, hostConfigProvider);
  }

  public static HostConfigurationLocalRepository provideHostConfig(
      RuntimeHexagonalModule instance, HostConfigurationSharedPreferences hostConfig) {
    // The module method receives the concrete preferences type and returns it as the repository
    // type. A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHostConfig(hostConfig));
  }
}
