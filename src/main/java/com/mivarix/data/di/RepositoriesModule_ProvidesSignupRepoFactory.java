/*
 * Produces a SignupServerRepository by passing a SignupSynchronizer, taken from a provider, to
 * RepositoriesModule.providesSignupRepo. The constructor and create only keep references. get
 * resolves the synchronizer and defers to the static providesSignupRepo, which applies the null
 * check for both routes.
 */
package com.mivarix.data.di;

import com.mivarix.data.remote.synchronizer.SignupSynchronizer;
import com.mivarix.data.storage.signup.SignupServerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidesSignupRepoFactory implements Factory<SignupServerRepository> {
  private final RepositoriesModule module;
  /**
   * A Provider, so the synchronizer is fetched per get call rather than at construction.
   */
  private final Provider<SignupSynchronizer> synchronizerProvider;

  public RepositoriesModule_ProvidesSignupRepoFactory(RepositoriesModule module, Provider<SignupSynchronizer> synchronizerProvider) {
    this.module = module;
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public SignupServerRepository get() {
    // Nothing is cached, so every call repeats the provider lookup and the module call.
    return providesSignupRepo(module, synchronizerProvider.get());
  }

  public static RepositoriesModule_ProvidesSignupRepoFactory create(RepositoriesModule module, Provider<SignupSynchronizer> synchronizerProvider) {
    return new RepositoriesModule_ProvidesSignupRepoFactory(module, synchronizerProvider);
  }

  public static SignupServerRepository providesSignupRepo(RepositoriesModule module,
      SignupSynchronizer synchronizer) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSignupRepo(synchronizer));
  }
}
