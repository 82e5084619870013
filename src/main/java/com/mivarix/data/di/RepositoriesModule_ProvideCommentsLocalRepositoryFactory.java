/*
 * Supplies a CommentsLocalRepository for Dagger by passing a CommentsDatabase from its provider to
 * RepositoriesModule.provideCommentsLocalRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.orm.comments.CommentsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideCommentsLocalRepositoryFactory implements Factory<CommentsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Read on every get, so each call builds from whatever database the provider returns then.
   */
  private final Provider<CommentsDatabase> databaseProvider;

  public RepositoriesModule_ProvideCommentsLocalRepositoryFactory(RepositoriesModule module, Provider<CommentsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommentsLocalRepository get() {
    return provideCommentsLocalRepository(module, databaseProvider.get());
  }

  /**
   * Static creator equivalent to the constructor with the same arguments.
   */
  public static RepositoriesModule_ProvideCommentsLocalRepositoryFactory create(RepositoriesModule module, Provider<CommentsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideCommentsLocalRepositoryFactory(module, databaseProvider);
  }

  public static CommentsLocalRepository provideCommentsLocalRepository(RepositoriesModule module, CommentsDatabase database) {
    // A null result from the module method fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideCommentsLocalRepository(database));
  }
}
