/*
 * Sets an UnassignTaskCommand's id cache and tasks API fields from two Dagger providers.
 * injectMembers resolves each provider once and hands the value to the matching static inject
 * method, which assigns the field directly; those methods can also be used alone.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnassignTaskCommand_MembersInjector implements MembersInjector<UnassignTaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TasksApi> tasksApiProvider;

  public UnassignTaskCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> tasksApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.tasksApiProvider = tasksApiProvider;
  }

  /**
   * Builds an injector that keeps the two providers unresolved until injectMembers runs.
   */
  public static MembersInjector<UnassignTaskCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> tasksApiProvider) {
    return new UnassignTaskCommand_MembersInjector(
        idsCacheProvider, tasksApiProvider);
  }

  /**
   * Order is id cache, then tasks API; any previous field values are overwritten.
   */
  @Override
  public void injectMembers(UnassignTaskCommand instance) {
    injectIdsCache(instance, idsCacheProvider.get());
    injectTasksApi(instance, tasksApiProvider.get());
  }

  public static void injectIdsCache(UnassignTaskCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectTasksApi(UnassignTaskCommand instance, TasksApi tasksApi) {
    instance.tasksApi = tasksApi;
  }
}
