/*
 * Supplies an UploadLocalRepository for Dagger by passing an UploadsDatabase from its provider to
 * RepositoriesModule.getUploadRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.uploads.UploadsDatabase;
import com.mivarix.synchro.uploads.UploadLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_GetUploadRepositoryFactory implements Factory<UploadLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Despite its name, this provider yields an UploadsDatabase; it is asked again on every get.
   */
  private final Provider<UploadsDatabase> databaseRepositoryProvider;

  public RepositoriesModule_GetUploadRepositoryFactory(RepositoriesModule module, Provider<UploadsDatabase> databaseRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public UploadLocalRepository get() {
    return getUploadRepository(module, databaseRepositoryProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor with the same two arguments.
   */
  public static RepositoriesModule_GetUploadRepositoryFactory create(RepositoriesModule module, Provider<UploadsDatabase> databaseRepositoryProvider) {
    return new RepositoriesModule_GetUploadRepositoryFactory(module, databaseRepositoryProvider);
  }

  public static UploadLocalRepository getUploadRepository(RepositoriesModule module, UploadsDatabase databaseRepository) {
    // A null from the module method fails here instead of being injected as an upload repository.
    return Preconditions.checkNotNullFromProvides(module.getUploadRepository(databaseRepository));
  }
}
