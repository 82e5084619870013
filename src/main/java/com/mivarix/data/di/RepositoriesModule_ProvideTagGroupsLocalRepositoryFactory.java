/*
 * Supplies a TagGroupsLocalRepository by taking a TagGroupsDatabase from its provider and passing
 * it to RepositoriesModule.provideTagGroupsLocalRepository. One route is create followed by get.
 * The other is the static provideTagGroupsLocalRepository, for callers that already hold a
 * database. Both routes end in the same null check.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.taggroups.TagGroupsDatabase;
import com.mivarix.data.storage.taggroups.TagGroupsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideTagGroupsLocalRepositoryFactory implements Factory<TagGroupsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Holds a Provider rather than a database so the database is fetched only when get runs, not
   * when the factory is built.
   */
  private final Provider<TagGroupsDatabase> repositoryProvider;

  public RepositoriesModule_ProvideTagGroupsLocalRepositoryFactory(RepositoriesModule module, Provider<TagGroupsDatabase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagGroupsLocalRepository get() {
    // Nothing is cached here, so each get pulls a database from the provider and runs the module
    // method again.
    return provideTagGroupsLocalRepository(module, repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideTagGroupsLocalRepositoryFactory create(RepositoriesModule module, Provider<TagGroupsDatabase> repositoryProvider) {
    return new RepositoriesModule_ProvideTagGroupsLocalRepositoryFactory(module, repositoryProvider);
  }

  public static TagGroupsLocalRepository provideTagGroupsLocalRepository(RepositoriesModule module, TagGroupsDatabase repository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches a dependant.
    return Preconditions.checkNotNullFromProvides(module.provideTagGroupsLocalRepository(repository));
  }
}
