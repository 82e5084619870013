/*
 * Builds CreateTaskLogic objects from seven dependencies: the task server and local repositories,
 * plus local repositories for users, assignments, projects and task lists, and a
 * MeLocalRepository. Unlike the use case factories in this package, it involves no ThreadExecutor
 * or TrackingManager. get() resolves each provider once and passes the seven values through
 * newInstance to the constructor, giving a new CreateTaskLogic per call. CreateTaskLogic, the type
 * built here, is in turn a dependency that CreateTaskUseCase receives through a provider.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateTaskLogic_Factory implements Factory<CreateTaskLogic> {
  /**
   * Seven providers are held, one per constructor parameter of CreateTaskLogic, and none is
   * resolved until get() runs.
   */
  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  public CreateTaskLogic_Factory(
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider) {
    // Plain assignment with no checks. A null provider surfaces as a NullPointerException only
    // when get() is called.
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.assignmentsLocalRepositoryProvider = assignmentsLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.taskListsLocalRepositoryProvider = taskListsLocalRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
  }

  @Override
  public CreateTaskLogic get() {
    // The arguments are evaluated left to right, so the server repository provider is queried
    // first and the MeLocalRepository provider last. If any provider throws, the later ones are
    // never queried and no CreateTaskLogic is built.
    return newInstance(
        tasksServerRepositoryProvider.get(),
        tasksLocalRepositoryProvider.get(),
        usersLocalRepositoryProvider.get(),
        assignmentsLocalRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        taskListsLocalRepositoryProvider.get(),
        meLocalRepositoryProvider.get());
  }

  public static CreateTaskLogic_Factory create(
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider) {
    // Same as invoking the public constructor. The factory holds only the given providers and no
    // other state.
    return new CreateTaskLogic_Factory(
        tasksServerRepositoryProvider,
        tasksLocalRepositoryProvider,
        usersLocalRepositoryProvider,
        assignmentsLocalRepositoryProvider,
        projectsLocalRepositoryProvider,
        taskListsLocalRepositoryProvider,
        meLocalRepositoryProvider);
  }

  public static CreateTaskLogic newInstance(
      TasksServerRepository tasksServerRepository,
      TasksLocalRepository tasksLocalRepository,
      UsersLocalRepository usersLocalRepository,
      AssignmentsLocalRepository assignmentsLocalRepository,
      ProjectsLocalRepository projectsLocalRepository,
      TaskListsLocalRepository taskListsLocalRepository,
      MeLocalRepository meLocalRepository) {
    // This order is the contract with the CreateTaskLogic constructor. All seven types differ, so
    // a reordered argument would not compile.
    return new CreateTaskLogic(
        tasksServerRepository,
        tasksLocalRepository,
        usersLocalRepository,
        assignmentsLocalRepository,
        projectsLocalRepository,
        taskListsLocalRepository,
        meLocalRepository);
  }
}
