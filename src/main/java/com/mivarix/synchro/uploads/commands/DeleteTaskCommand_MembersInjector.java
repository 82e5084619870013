/*
 * Fills a DeleteTaskCommand's ids cache and tasks API fields. injectMembers takes one value from
 * each stored provider, cache first, and gives it to a static setter that assigns the field
 * directly.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeleteTaskCommand_MembersInjector implements MembersInjector<DeleteTaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TasksApi> tasksApiProvider;

  public DeleteTaskCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> tasksApiProvider) {  
    this.idsCacheProvider = idsCacheProvider;
    this.tasksApiProvider = tasksApiProvider;
  }

  /**
   * Static factory with the same cache-then-API argument order as the constructor.
   */
  public static MembersInjector<DeleteTaskCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> tasksApiProvider) {  
      return new DeleteTaskCommand_MembersInjector(idsCacheProvider, tasksApiProvider);  }

  @Override
  public void injectMembers(DeleteTaskCommand instance) {  
    injectIdsCache(instance, idsCacheProvider.get());  
    // Both fields must be set before execute runs, since it uses the cache and then the API.
    injectTasksApi(instance, tasksApiProvider.get());  }

  public static void injectIdsCache(DeleteTaskCommand instance, IdsCache idsCache) {    instance.idsCache = idsCache;  }

  public static void injectTasksApi(DeleteTaskCommand instance, TasksApi tasksApi) {    instance.tasksApi = tasksApi;  }
}
