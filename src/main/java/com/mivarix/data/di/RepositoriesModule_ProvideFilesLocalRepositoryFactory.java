/*
 * Makes a FilesLocalRepository on demand: get() draws a FilesDatabase from its provider and lets
 * RepositoriesModule.provideFilesLocalRepository wrap it, rejecting a null answer.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.orm.files.FilesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideFilesLocalRepositoryFactory implements Factory<FilesLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Only stored here; the database is requested from it inside get().
   */
  private final Provider<FilesDatabase> localProvider;

  public RepositoriesModule_ProvideFilesLocalRepositoryFactory(RepositoriesModule module, Provider<FilesDatabase> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public FilesLocalRepository get() {
    return provideFilesLocalRepository(module, localProvider.get());
  }

  public static RepositoriesModule_ProvideFilesLocalRepositoryFactory create(RepositoriesModule module, Provider<FilesDatabase> localProvider) {
    return new RepositoriesModule_ProvideFilesLocalRepositoryFactory(module, localProvider);
  }

  /**
   * Callable without a factory instance when the FilesDatabase is already at hand; a non-null
   * result from the module passes through unchanged.
   */
  public static FilesLocalRepository provideFilesLocalRepository(RepositoriesModule module, FilesDatabase local) {
    return Preconditions.checkNotNullFromProvides(module.provideFilesLocalRepository(local));
  }
}
