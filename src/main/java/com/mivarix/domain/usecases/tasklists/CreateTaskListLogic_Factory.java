/*
 * Builds CreateTaskListLogic objects for dependency injection by keeping one Provider per
 * constructor argument and asking each for its value only when get() is called. The public
 * constructor and create() both just store the three providers. newInstance() is the single path
 * to the CreateTaskListLogic constructor, used by get() and by callers that already hold the
 * repositories.
 */
package com.mivarix.domain.usecases.tasklists;

import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateTaskListLogic_Factory implements Factory<CreateTaskListLogic> {
  /**
   * Kept unresolved: the local task list repository is fetched from it on each get(), never when
   * the factory is built.
   */
  private final Provider<TaskListsLocalRepository> localRepositoryProvider;

  private final Provider<TaskListsServerRepository> serverRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public CreateTaskListLogic_Factory(
      Provider<TaskListsLocalRepository> localRepositoryProvider,
      Provider<TaskListsServerRepository> serverRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    // No null check is made here, so a null provider only surfaces as a NullPointerException on
    // the first get().
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  @Override
  public CreateTaskListLogic get() {
    // Java evaluates arguments left to right, so the providers are asked in the order local,
    // server, projects; if one throws, the later ones are not called and no logic object is built.
    return
        newInstance(
            localRepositoryProvider.get(),
            serverRepositoryProvider.get(),
            projectsLocalRepositoryProvider.get());
  }

  public static CreateTaskListLogic_Factory create(
      Provider<TaskListsLocalRepository> localRepositoryProvider,
      Provider<TaskListsServerRepository> serverRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new CreateTaskListLogic_Factory(
        localRepositoryProvider,
        serverRepositoryProvider,
        projectsLocalRepositoryProvider);
  }

  /** Proxies {@link CreateTaskListLogic#CreateTaskListLogic} */
  public static CreateTaskListLogic newInstance(
      TaskListsLocalRepository localRepository,
      TaskListsServerRepository serverRepository,
      ProjectsLocalRepository projectsLocalRepository) {
    return new CreateTaskListLogic(localRepository, serverRepository, projectsLocalRepository);
  }
}
