/*
 * Fills the three injectable fields of a CreateTaskListCommand: the ids cache, the task-list local
 * repository and the task-lists API. The constructor keeps one provider for each. injectMembers
 * then pulls a value from each provider in the order cache, repository, API. It hands each value
 * to a static setter that writes the matching field directly, and any setter can also be called
 * alone to set a single field.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateTaskListCommand_MembersInjector implements MembersInjector<CreateTaskListCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TaskListsLocalRepository> localRepositoryProvider;

  private final Provider<TaskListsApi> apiProvider;

  public CreateTaskListCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<TaskListsLocalRepository> localRepositoryProvider,
      Provider<TaskListsApi> apiProvider) {  
    this.idsCacheProvider = idsCacheProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CreateTaskListCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<TaskListsLocalRepository> localRepositoryProvider,
      Provider<TaskListsApi> apiProvider) {  
      return new CreateTaskListCommand_MembersInjector(idsCacheProvider, localRepositoryProvider, apiProvider);  }

  @Override
  public void injectMembers(CreateTaskListCommand instance) {  
    // Each get call runs at injection time and this injector keeps only the providers, so one
    // injector can fill any number of commands, each receiving whatever the providers yield when
    // it is injected.
    injectIdsCache(instance, idsCacheProvider.get());  
    injectLocalRepository(instance, localRepositoryProvider.get());  
    injectApi(instance, apiProvider.get());  }

  public static void injectIdsCache(CreateTaskListCommand instance, IdsCache idsCache) {    instance.idsCache = idsCache;  }

  public static void injectLocalRepository(CreateTaskListCommand instance, TaskListsLocalRepository localRepository) {    instance.localRepository = localRepository;  }

  public static void injectApi(CreateTaskListCommand instance, TaskListsApi api) {    instance.api = api;  }
}
