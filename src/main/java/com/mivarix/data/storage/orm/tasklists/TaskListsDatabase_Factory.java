/*
 * Injection factory for TaskListsDatabase. get() pulls an IdsCache, a TasksLocalRepository and a
 * TagsLocalRepository from their providers and passes them, in that order, to a new instance.
 * create wraps the three providers, and newInstance builds directly from ready objects.
 */
package com.mivarix.data.storage.orm.tasklists;

import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskListsDatabase_Factory implements Factory<TaskListsDatabase> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<TagsLocalRepository> tagsLocalRepositoryProvider;

  public TaskListsDatabase_Factory(Provider<IdsCache> idsCacheProvider, Provider<TasksLocalRepository> tasksLocalRepositoryProvider, Provider<TagsLocalRepository> tagsLocalRepositoryProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.tagsLocalRepositoryProvider = tagsLocalRepositoryProvider;
  }

  @Override
  public TaskListsDatabase get() {
    // All three providers are queried on every get(), so each call yields a new TaskListsDatabase
    // around whatever instances they return.
    return newInstance(idsCacheProvider.get(), tasksLocalRepositoryProvider.get(), tagsLocalRepositoryProvider.get());
  }

  public static TaskListsDatabase_Factory create(Provider<IdsCache> idsCacheProvider, Provider<TasksLocalRepository> tasksLocalRepositoryProvider, Provider<TagsLocalRepository> tagsLocalRepositoryProvider) {
    return new TaskListsDatabase_Factory(idsCacheProvider, tasksLocalRepositoryProvider, tagsLocalRepositoryProvider);
  }

  public static TaskListsDatabase newInstance(IdsCache idsCache, TasksLocalRepository tasksLocalRepository,
      TagsLocalRepository tagsLocalRepository) {
    return new TaskListsDatabase(idsCache, tasksLocalRepository, tagsLocalRepository);
  }
}
