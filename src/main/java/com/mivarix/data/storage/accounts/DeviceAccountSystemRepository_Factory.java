/*
 * Dagger factory that builds DeviceAccountSystemRepository from a provider of AccountManager. get
 * resolves the provider on every call and returns a new repository each time, because the factory
 * keeps no cached instance.
 */
package com.mivarix.data.storage.accounts;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceAccountSystemRepository_Factory implements Factory<DeviceAccountSystemRepository> {
  private final Provider<AccountManager> accountManagerProvider;

  public DeviceAccountSystemRepository_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public DeviceAccountSystemRepository get() {
    return newInstance(accountManagerProvider.get());
  }

  public static DeviceAccountSystemRepository_Factory create(Provider<AccountManager> accountManagerProvider) {
    return new DeviceAccountSystemRepository_Factory(accountManagerProvider);
  }

  /**
   * This call compiles because the factory shares a package with the package-private constructor.
   */
  public static DeviceAccountSystemRepository newInstance(AccountManager accountManager) {
    return new DeviceAccountSystemRepository(accountManager);
  }
}
