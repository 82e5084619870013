/*
 * Supplies a TaskListsLocalRepository by taking a TaskListsDatabase from its provider and passing
 * it to RepositoriesModule.provideTaskListsLocalRepository. Callers build the factory with create
 * and call get. Alternatively they call the static provideTaskListsLocalRepository with a database
 * in hand. Both routes finish in the same null check.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.tasklists.TaskListsDatabase;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideTaskListsLocalRepositoryFactory implements Factory<TaskListsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Held as a Provider so the database is only requested when get is invoked.
   */
  private final Provider<TaskListsDatabase> repositoryProvider;

  public RepositoriesModule_ProvideTaskListsLocalRepositoryFactory(RepositoriesModule module, Provider<TaskListsDatabase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskListsLocalRepository get() {
    // Nothing is remembered between calls; each get fetches a database and runs the module method
    // afresh.
    return provideTaskListsLocalRepository(module, repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideTaskListsLocalRepositoryFactory create(RepositoriesModule module, Provider<TaskListsDatabase> repositoryProvider) {
    return new RepositoriesModule_ProvideTaskListsLocalRepositoryFactory(module, repositoryProvider);
  }

  public static TaskListsLocalRepository provideTaskListsLocalRepository(RepositoriesModule module,
      TaskListsDatabase repository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // dependants never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideTaskListsLocalRepository(repository));
  }
}
