/*
 * Sets the four @Inject fields of a CreateTaskCommand from providers kept since construction.
 * injectMembers resolves each provider once per call, in the order idsCache, localRepository,
 * assignmentsLocalRepository, tasksApi, and passes each value to a static setter that assigns the
 * field directly.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateTaskCommand_MembersInjector
    implements MembersInjector<CreateTaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;
  private final Provider<TasksLocalRepository> localRepositoryProvider;
  private final Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider;
  private final Provider<TasksApi> tasksApiProvider;

  /**
   * Keeps the providers without checks; a null one fails only when injectMembers calls get() on
   * it.
   */
  public CreateTaskCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<TasksApi> tasksApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.assignmentsLocalRepositoryProvider = assignmentsLocalRepositoryProvider;
    this.tasksApiProvider = tasksApiProvider;
  }

  /**
   * Takes the same parameter order as the constructor; the four types differ, so a swapped
   * argument does not compile.
   */
  public static MembersInjector<CreateTaskCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<TasksApi> tasksApiProvider) {
    return new CreateTaskCommand_MembersInjector(
        idsCacheProvider,
        localRepositoryProvider,
        assignmentsLocalRepositoryProvider,
        tasksApiProvider);
  }

  /**
   * If a get() throws, earlier fields stay assigned and later ones keep their prior values.
   */
  @Override
  public void injectMembers(CreateTaskCommand instance) {
    injectIdsCache(instance, idsCacheProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectAssignmentsLocalRepository(instance, assignmentsLocalRepositoryProvider.get());
    injectTasksApi(instance, tasksApiProvider.get());
  }

  /**
   * Setters assign without checking, so a null argument leaves that field null. Each setter can be
   * called alone to set one field.
   */
  public static void injectIdsCache(CreateTaskCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectLocalRepository(
      CreateTaskCommand instance, TasksLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectAssignmentsLocalRepository(
      CreateTaskCommand instance, AssignmentsLocalRepository assignmentsLocalRepository) {
    instance.assignmentsLocalRepository = assignmentsLocalRepository;
  }

  public static void injectTasksApi(CreateTaskCommand instance, TasksApi tasksApi) {
    instance.tasksApi = tasksApi;
  }
}
