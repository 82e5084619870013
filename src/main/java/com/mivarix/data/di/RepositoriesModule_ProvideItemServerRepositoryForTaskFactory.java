/*
 * Provides an ItemServerRepository backed by a TasksServerRepository, passing the instance fetched
 * from localProvider to RepositoriesModule.provideItemServerRepositoryForTask and rejecting null.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideItemServerRepositoryForTaskFactory implements Factory<ItemServerRepository> {
  private final RepositoriesModule module;
  /**
   * Queried lazily, once per get(), so this factory can be built before any TasksServerRepository
   * is fetched.
   */
  private final Provider<TasksServerRepository> localProvider;

  public RepositoriesModule_ProvideItemServerRepositoryForTaskFactory(RepositoriesModule module, Provider<TasksServerRepository> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public ItemServerRepository get() {
    return provideItemServerRepositoryForTask(module, localProvider.get());
  }

  /**
   * Equivalent to the constructor. The arguments are not checked here, so nulls fail only on the
   * first get().
   */
  public static RepositoriesModule_ProvideItemServerRepositoryForTaskFactory create(RepositoriesModule module, Provider<TasksServerRepository> localProvider) {
    return new RepositoriesModule_ProvideItemServerRepositoryForTaskFactory(module, localProvider);
  }

  public static ItemServerRepository provideItemServerRepositoryForTask(RepositoriesModule module, TasksServerRepository local) {
    return Preconditions.checkNotNullFromProvides(module.provideItemServerRepositoryForTask(local));
  }
}
