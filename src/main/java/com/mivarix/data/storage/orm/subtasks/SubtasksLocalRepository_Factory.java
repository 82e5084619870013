/*
 * Dagger factory for SubtasksLocalRepository. It holds providers for the IdsCache and
 * TasksLocalRepository dependencies. On each get, it pulls current instances from them and passes
 * them to the constructor. create wraps the providers in a new factory, and newInstance builds the
 * repository directly from ready dependencies.
 */
package com.mivarix.data.storage.orm.subtasks;

import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubtasksLocalRepository_Factory implements Factory<SubtasksLocalRepository> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  public SubtasksLocalRepository_Factory(Provider<IdsCache> idsCacheProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
  }

  @Override
  public SubtasksLocalRepository get() {
    // Nothing is cached here: every call builds a new repository. The singleton scope is applied
    // by whatever wraps this factory.
    return newInstance(idsCacheProvider.get(), tasksLocalRepositoryProvider.get());
  }

  public static SubtasksLocalRepository_Factory create(Provider<IdsCache> idsCacheProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider) {
    return new SubtasksLocalRepository_Factory(idsCacheProvider, tasksLocalRepositoryProvider);
  }

  public static SubtasksLocalRepository newInstance(IdsCache idsCache,
      TasksLocalRepository tasksLocalRepository) {
    return new SubtasksLocalRepository(idsCache, tasksLocalRepository);
  }
}
