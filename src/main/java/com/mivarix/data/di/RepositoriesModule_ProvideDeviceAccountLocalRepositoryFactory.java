/*
 * Builds a DeviceAccountLocalRepository from a DeviceAccountSystemRepository. get() fetches the
 * system repository from its provider, passes it to
 * RepositoriesModule.provideDeviceAccountLocalRepository and checks that the result is not null.
 * Nothing is cached here, so each request reaches both the provider and the module.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.accounts.DeviceAccountSystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideDeviceAccountLocalRepositoryFactory implements Factory<DeviceAccountLocalRepository> {
  private final RepositoriesModule module;
  /**
   * The constructor only stores this provider; its get() runs once for each call to this factory's
   * get().
   */
  private final Provider<DeviceAccountSystemRepository> deviceAccountSystemRepositoryProvider;

  public RepositoriesModule_ProvideDeviceAccountLocalRepositoryFactory(RepositoriesModule module, Provider<DeviceAccountSystemRepository> deviceAccountSystemRepositoryProvider) {
    this.module = module;
    this.deviceAccountSystemRepositoryProvider = deviceAccountSystemRepositoryProvider;
  }

  @Override
  public DeviceAccountLocalRepository get() {
    return provideDeviceAccountLocalRepository(module, deviceAccountSystemRepositoryProvider.get());
  }

  public static RepositoriesModule_ProvideDeviceAccountLocalRepositoryFactory create(RepositoriesModule module, Provider<DeviceAccountSystemRepository> deviceAccountSystemRepositoryProvider) {
    return new RepositoriesModule_ProvideDeviceAccountLocalRepositoryFactory(module, deviceAccountSystemRepositoryProvider);
  }

  /**
   * Usable directly when a caller already holds a DeviceAccountSystemRepository. A null return
   * from the module method ends in a NullPointerException instead of being passed on.
   */
  public static DeviceAccountLocalRepository provideDeviceAccountLocalRepository(RepositoriesModule module, DeviceAccountSystemRepository deviceAccountSystemRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceAccountLocalRepository(deviceAccountSystemRepository));
  }
}
