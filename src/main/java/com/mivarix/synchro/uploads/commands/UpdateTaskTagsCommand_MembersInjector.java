/*
 * Assigns an UpdateTaskTagsCommand's id cache, tasks API and tag repository fields from three
 * Dagger providers. The injector keeps the providers and resolves them only inside injectMembers,
 * handing each value to a static inject method that writes the field directly. Those static
 * methods can also be called alone with values already in hand.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateTaskTagsCommand_MembersInjector implements MembersInjector<UpdateTaskTagsCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TasksApi> tasksApiProvider;

  private final Provider<TagsLocalRepository> tagsLocalRepositoryProvider;

  /**
   * Arguments are id cache, tasks API, tag repository, the same order create takes.
   */
  public UpdateTaskTagsCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> tasksApiProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.tasksApiProvider = tasksApiProvider;
    this.tagsLocalRepositoryProvider = tagsLocalRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<UpdateTaskTagsCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> tasksApiProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider) {
    return new UpdateTaskTagsCommand_MembersInjector(
        idsCacheProvider, tasksApiProvider, tagsLocalRepositoryProvider);
  }

  /**
   * One get call per provider per injection, in the field order above; existing values are
   * overwritten.
   */
  @Override
  public void injectMembers(UpdateTaskTagsCommand instance) {
    injectIdsCache(instance, idsCacheProvider.get());
    injectTasksApi(instance, tasksApiProvider.get());
    injectTagsLocalRepository(instance, tagsLocalRepositoryProvider.get());
  }

  public static void injectIdsCache(UpdateTaskTagsCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectTasksApi(UpdateTaskTagsCommand instance, TasksApi tasksApi) {
    instance.tasksApi = tasksApi;
  }

  public static void injectTagsLocalRepository(UpdateTaskTagsCommand instance, TagsLocalRepository tagsLocalRepository) {
    instance.tagsLocalRepository = tagsLocalRepository;
  }
}
