/*
 * Dagger members injector for MoveTaskCommand, holding providers for the ids cache, the tasks API
 * and the local tasks repository. On injectMembers it takes one instance from each provider and
 * assigns it to the command's matching field through static inject methods. create is a static
 * factory equivalent to the constructor.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoveTaskCommand_MembersInjector implements MembersInjector<MoveTaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TasksApi> apiProvider;

  private final Provider<TasksLocalRepository> localRepositoryProvider;

  public MoveTaskCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> apiProvider,
      Provider<TasksLocalRepository> localRepositoryProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<MoveTaskCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> apiProvider,
      Provider<TasksLocalRepository> localRepositoryProvider) {
    return new MoveTaskCommand_MembersInjector(idsCacheProvider, apiProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(MoveTaskCommand instance) {
    // All three fields are assigned here; execute reads idsCache, then api and localRepository, so
    // none may be left unset.
    injectIdsCache(instance, idsCacheProvider.get());
    injectApi(instance, apiProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  /**
   * The static methods write the field directly and can be used without an injector instance.
   */
  public static void injectIdsCache(MoveTaskCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectApi(MoveTaskCommand instance, TasksApi api) {
    instance.api = api;
  }

  public static void injectLocalRepository(
      MoveTaskCommand instance, TasksLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
