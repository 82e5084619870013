/*
 * Dagger members injector that fills the three injected fields of EditTaskListNameCommand: the
 * local task-list repository, the task-lists API and the ids cache. create wraps the providers in
 * a new injector. injectMembers asks each provider for one instance and hands it to a static
 * inject method, which assigns the command's field directly.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditTaskListNameCommand_MembersInjector implements MembersInjector<EditTaskListNameCommand> {
  private final Provider<TaskListsLocalRepository> localRepositoryProvider;

  private final Provider<TaskListsApi> taskListsApiProvider;

  private final Provider<IdsCache> idsCacheProvider;

  public EditTaskListNameCommand_MembersInjector(
      Provider<TaskListsLocalRepository> localRepositoryProvider,
      Provider<TaskListsApi> taskListsApiProvider, Provider<IdsCache> idsCacheProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.taskListsApiProvider = taskListsApiProvider;
    this.idsCacheProvider = idsCacheProvider;
  }

  public static MembersInjector<EditTaskListNameCommand> create(
      Provider<TaskListsLocalRepository> localRepositoryProvider,
      Provider<TaskListsApi> taskListsApiProvider, Provider<IdsCache> idsCacheProvider) {
    return new EditTaskListNameCommand_MembersInjector(
        localRepositoryProvider, taskListsApiProvider, idsCacheProvider);
  }

  @Override
  public void injectMembers(EditTaskListNameCommand instance) {
    // Every call takes a fresh get from each provider, so whether two commands share a repository,
    // API or cache depends on how those providers were bound.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectTaskListsApi(instance, taskListsApiProvider.get());
    injectIdsCache(instance, idsCacheProvider.get());
  }

  /**
   * The static inject methods can also be called directly with any value, bypassing the providers.
   */
  public static void injectLocalRepository(
      EditTaskListNameCommand instance, TaskListsLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectTaskListsApi(
      EditTaskListNameCommand instance, TaskListsApi taskListsApi) {
    instance.taskListsApi = taskListsApi;
  }

  public static void injectIdsCache(EditTaskListNameCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }
}
