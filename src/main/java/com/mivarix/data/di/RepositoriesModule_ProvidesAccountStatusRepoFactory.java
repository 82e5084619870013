/*
 * Produces an AccountStatusServerRepository by passing an AccountStatusSynchronizer, fetched from
 * a provider, to RepositoriesModule.providesAccountStatusRepo. The constructor and create just
 * store the module and the provider. get resolves the synchronizer and then defers to the static
 * providesAccountStatusRepo, so both entry points give the same non-null result.
 */
package com.mivarix.data.di;

import com.mivarix.data.remote.synchronizer.AccountStatusSynchronizer;
import com.mivarix.data.storage.signup.AccountStatusServerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidesAccountStatusRepoFactory implements Factory<AccountStatusServerRepository> {
  private final RepositoriesModule module;
  /**
   * Kept as a Provider so the synchronizer is fetched at get time, not when the factory is built.
   */
  private final Provider<AccountStatusSynchronizer> synchronizerProvider;

  public RepositoriesModule_ProvidesAccountStatusRepoFactory(RepositoriesModule module, Provider<AccountStatusSynchronizer> synchronizerProvider) {
    this.module = module;
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public AccountStatusServerRepository get() {
    // No value is cached, so every call asks the provider for a synchronizer and runs the module
    // method again.
    return providesAccountStatusRepo(module, synchronizerProvider.get());
  }

  public static RepositoriesModule_ProvidesAccountStatusRepoFactory create(RepositoriesModule module, Provider<AccountStatusSynchronizer> synchronizerProvider) {
    return new RepositoriesModule_ProvidesAccountStatusRepoFactory(module, synchronizerProvider);
  }

  public static AccountStatusServerRepository providesAccountStatusRepo(RepositoriesModule module,
      AccountStatusSynchronizer synchronizer) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesAccountStatusRepo(synchronizer));
  }
}
