/*
 * Produces a TasksLocalRepository by passing a TasksDatabase, fetched through a provider, into
 * RepositoriesModule.provideTasksLocalRepository. The factory is made by create or its constructor
 * and read through get. The static provideTasksLocalRepository serves callers that already hold a
 * database and applies the same non-null rule.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.tasks.TasksDatabase;
import com.mivarix.data.storage.tasks.TasksLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideTasksLocalRepositoryFactory implements Factory<TasksLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Kept as a Provider so the database is not resolved until get runs.
   */
  private final Provider<TasksDatabase> repositoryProvider;

  public RepositoriesModule_ProvideTasksLocalRepositoryFactory(RepositoriesModule module, Provider<TasksDatabase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TasksLocalRepository get() {
    // No instance is stored, so every get re-fetches a database and re-runs the module method.
    return provideTasksLocalRepository(module, repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideTasksLocalRepositoryFactory create(RepositoriesModule module, Provider<TasksDatabase> repositoryProvider) {
    return new RepositoriesModule_ProvideTasksLocalRepositoryFactory(module, repositoryProvider);
  }

  public static TasksLocalRepository provideTasksLocalRepository(RepositoriesModule module,
      TasksDatabase repository) {
    // checkNotNullFromProvides rejects a null from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTasksLocalRepository(repository));
  }
}
