/*
 * Creates an ImagesLocalRepository from an ImagesProvider by way of
 * RepositoriesModule.provideImagesLocalRepository. The ImagesProvider comes from the Dagger
 * provider field on each get(), and a null repository from the module is rejected.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.images.ImagesLocalRepository;
import com.mivarix.data.storage.images.ImagesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideImagesLocalRepositoryFactory implements Factory<ImagesLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Holds a Dagger Provider of ImagesProvider, not an ImagesProvider itself; its get() runs once
   * per request.
   */
  private final Provider<ImagesProvider> localProvider;

  public RepositoriesModule_ProvideImagesLocalRepositoryFactory(RepositoriesModule module, Provider<ImagesProvider> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public ImagesLocalRepository get() {
    return provideImagesLocalRepository(module, localProvider.get());
  }

  public static RepositoriesModule_ProvideImagesLocalRepositoryFactory create(RepositoriesModule module, Provider<ImagesProvider> localProvider) {
    return new RepositoriesModule_ProvideImagesLocalRepositoryFactory(module, localProvider);
  }

  /**
   * Lets a caller with an ImagesProvider in hand skip the factory object.
   */
  public static ImagesLocalRepository provideImagesLocalRepository(RepositoriesModule module, ImagesProvider local) {
    return Preconditions.checkNotNullFromProvides(module.provideImagesLocalRepository(local));
  }
}
