/*
 * Fills the six injected fields of a CreateInitialTaskCommand: repositories for tasks, tasklists,
 * assignments and the current user, plus tasksApi and idsCache. A component passes one provider
 * per field to create or the constructor. injectMembers then reads every provider once and writes
 * the values straight into the package-private fields. The static inject methods each set a single
 * field from a value the caller already has.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateInitialTaskCommand_MembersInjector
    implements MembersInjector<CreateInitialTaskCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider;

  private final Provider<TasksLocalRepository> localRepositoryProvider;

  private final Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider;

  private final Provider<TasksApi> tasksApiProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  /**
   * Providers come in a different order from the command's field declarations, with idsCache
   * first. Each type is distinct, so a misordered call fails to compile rather than crossing
   * fields.
   */
  public CreateInitialTaskCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<TasksApi> tasksApiProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.taskListsLocalRepositoryProvider = taskListsLocalRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.assignmentsLocalRepositoryProvider = assignmentsLocalRepositoryProvider;
    this.tasksApiProvider = tasksApiProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
  }

  /**
   * Only delegates to the constructor with the same argument order.
   */
  public static MembersInjector<CreateInitialTaskCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<TasksApi> tasksApiProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider) {
    return new CreateInitialTaskCommand_MembersInjector(
        idsCacheProvider,
        taskListsLocalRepositoryProvider,
        localRepositoryProvider,
        assignmentsLocalRepositoryProvider,
        tasksApiProvider,
        meLocalRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateInitialTaskCommand instance) {
    // Each call asks every provider again, so reinjecting an instance replaces all six fields with
    // whatever the providers return at that moment.
    instance.idsCache = idsCacheProvider.get();
    instance.taskListsLocalRepository = taskListsLocalRepositoryProvider.get();
    // localRepository here is the TasksLocalRepository that the command stores the created task
    // in.
    instance.localRepository = localRepositoryProvider.get();
    instance.assignmentsLocalRepository = assignmentsLocalRepositoryProvider.get();
    instance.tasksApi = tasksApiProvider.get();
    instance.meLocalRepository = meLocalRepositoryProvider.get();
  }

  /**
   * Static setters let a caller inject fields one at a time without providers. Fields not set stay
   * as they were, which for a new command means null.
   */
  public static void injectIdsCache(
      CreateInitialTaskCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectTaskListsLocalRepository(
      CreateInitialTaskCommand instance,
      TaskListsLocalRepository taskListsLocalRepository) {
    instance.taskListsLocalRepository = taskListsLocalRepository;
  }

  public static void injectLocalRepository(
      CreateInitialTaskCommand instance, TasksLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * assignmentsLocalRepository receives the link between the new task and the current user after a
   * successful upload.
   */
  public static void injectAssignmentsLocalRepository(
      CreateInitialTaskCommand instance,
      AssignmentsLocalRepository assignmentsLocalRepository) {
    instance.assignmentsLocalRepository = assignmentsLocalRepository;
  }

  public static void injectTasksApi(
      CreateInitialTaskCommand instance, TasksApi tasksApi) {
    instance.tasksApi = tasksApi;
  }

  public static void injectMeLocalRepository(
      CreateInitialTaskCommand instance, MeLocalRepository meLocalRepository) {
    instance.meLocalRepository = meLocalRepository;
  }
}
