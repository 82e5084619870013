/*
 * Produces a TagsLocalRepository from a TagsDatabase obtained through a provider, with
 * RepositoriesModule.provideTagsLocalRepository doing the construction. Instances come from create
 * or the constructor and are used through get. The static provideTagsLocalRepository lets a caller
 * with a database skip the provider while keeping the same non-null check.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.tags.TagsDatabase;
import com.mivarix.data.storage.tags.TagsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideTagsLocalRepositoryFactory implements Factory<TagsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * A Provider rather than a database, so resolution waits until get runs.
   */
  private final Provider<TagsDatabase> repositoryProvider;

  public RepositoriesModule_ProvideTagsLocalRepositoryFactory(RepositoriesModule module, Provider<TagsDatabase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagsLocalRepository get() {
    // No caching in this class: every call fetches a database and calls the module again.
    return provideTagsLocalRepository(module, repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideTagsLocalRepositoryFactory create(RepositoriesModule module, Provider<TagsDatabase> repositoryProvider) {
    return new RepositoriesModule_ProvideTagsLocalRepositoryFactory(module, repositoryProvider);
  }

  public static TagsLocalRepository provideTagsLocalRepository(RepositoriesModule module,
      TagsDatabase repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTagsLocalRepository(repository));
  }
}
