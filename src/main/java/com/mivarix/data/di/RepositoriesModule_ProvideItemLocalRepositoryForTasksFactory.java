/*
 * Yields an ItemLocalRepository made from a TasksLocalRepository by
 * RepositoriesModule.provideItemLocalRepositoryForTasks. Each get() fetches the tasks repository
 * from its provider, calls the module and rejects a null result; no instance is kept between
 * calls.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideItemLocalRepositoryForTasksFactory implements Factory<ItemLocalRepository> {
  private final RepositoriesModule module;
  private final Provider<TasksLocalRepository> localProvider;

  public RepositoriesModule_ProvideItemLocalRepositoryForTasksFactory(RepositoriesModule module, Provider<TasksLocalRepository> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public ItemLocalRepository get() {
    // Goes through the static method so the null check is shared with direct callers.
    return provideItemLocalRepositoryForTasks(module, localProvider.get());
  }

  public static RepositoriesModule_ProvideItemLocalRepositoryForTasksFactory create(RepositoriesModule module, Provider<TasksLocalRepository> localProvider) {
    return new RepositoriesModule_ProvideItemLocalRepositoryForTasksFactory(module, localProvider);
  }

  /**
   * Any non-null object from the module is returned as it is.
   */
  public static ItemLocalRepository provideItemLocalRepositoryForTasks(RepositoriesModule module, TasksLocalRepository local) {
    return Preconditions.checkNotNullFromProvides(module.provideItemLocalRepositoryForTasks(local));
  }
}
