/*
 * Dagger members injector that supplies the three @Inject fields of AssignTaskCommand. The
 * constructor only keeps the providers. injectMembers asks each one for a value and writes it into
 * the matching package-visible field. The public static inject methods set one field each and can
 * be called on their own.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AssignTaskCommand_MembersInjector implements MembersInjector<AssignTaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TasksApi> tasksApiProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  public AssignTaskCommand_MembersInjector(Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> tasksApiProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.tasksApiProvider = tasksApiProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
  }

  public static MembersInjector<AssignTaskCommand> create(Provider<IdsCache> idsCacheProvider,
      Provider<TasksApi> tasksApiProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider) {
    // Takes the providers in the same order as the constructor: cache, tasks API, users
    // repository.
    return new AssignTaskCommand_MembersInjector(idsCacheProvider, tasksApiProvider, usersLocalRepositoryProvider);
  }

  @Override
  public void injectMembers(AssignTaskCommand instance) {
    // The fields are set in field-declaration order, and none of these assignments depends on
    // another.
    injectIdsCache(instance, idsCacheProvider.get());
    injectTasksApi(instance, tasksApiProvider.get());
    injectUsersLocalRepository(instance, usersLocalRepositoryProvider.get());
  }

  public static void injectIdsCache(AssignTaskCommand instance,
      IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectTasksApi(AssignTaskCommand instance,
      TasksApi tasksApi) {
    instance.tasksApi = tasksApi;
  }

  /**
   * Assigns the repository field directly, with no check for null.
   */
  public static void injectUsersLocalRepository(AssignTaskCommand instance,
      UsersLocalRepository usersLocalRepository) {
    instance.usersLocalRepository = usersLocalRepository;
  }
}
