/*
 * A Factory that yields AccountManager by calling RuntimeApplicationModule.provideAccountManager
 * on the module it holds. It keeps no instance, so every get() goes through the module again and
 * runs the non-null check.
 */
package com.mivarix.internal.di;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuntimeApplicationModule_ProvideAccountManagerFactory
    implements Factory<AccountManager> {
  private final RuntimeApplicationModule module;

  public RuntimeApplicationModule_ProvideAccountManagerFactory(
      RuntimeApplicationModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    // Delegates to the static helper so that the instance path and the static path apply the same
    // null check.
    return provideAccountManager(module);
  }

  public static RuntimeApplicationModule_ProvideAccountManagerFactory create(
      RuntimeApplicationModule module) {
    return new RuntimeApplicationModule_ProvideAccountManagerFactory(module);
  }

  public static AccountManager provideAccountManager(RuntimeApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so a null AccountManager never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager());
  }
}
