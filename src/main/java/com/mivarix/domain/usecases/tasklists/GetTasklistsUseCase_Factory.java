/*
 * Builds GetTasklistsUseCase objects for dependency injection from sixteen providers. Ten supply
 * tasks, users, people, task list, tag and project repositories, and the other six supply a
 * GetAssignedUsersLogic, an IdsCache, an UploadsSynchronizer, a PriorityJobExecutor, a
 * ThreadExecutor and a PostExecutionThread. The constructor and create() only store the providers,
 * so nothing is resolved until get(). get() fetches every dependency in declaration order and
 * passes them through newInstance() to the use case constructor. newInstance() is also the direct
 * route for callers that already have all sixteen objects.
 */
package com.mivarix.domain.usecases.tasklists;

import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.users.GetAssignedUsersLogic;
import com.mivarix.synchro.uploads.UploadsSynchronizer;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTasklistsUseCase_Factory implements Factory<GetTasklistsUseCase> {
  /**
   * The assigned users logic is supplied through a Provider like the repositories, so each get()
   * receives whatever GetAssignedUsersLogic this provider gives at that time.
   */
  private final Provider<GetAssignedUsersLogic> getAssignedUsersLogicProvider;

  /**
   * Tasks, people, task lists and projects each have both a local and a server repository
   * provider, while users has only a server one and tags only a local one.
   */
  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<PeopleServerRepository> peopleServerRepositoryProvider;

  private final Provider<PeopleLocalRepository> peopleLocalRepositoryProvider;

  private final Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider;

  private final Provider<TaskListsServerRepository> taskListsServerRepositoryProvider;

  private final Provider<TagsLocalRepository> tagsLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;

  /**
   * The IdsCache and UploadsSynchronizer providers are resolved like any other. This factory keeps
   * no result between calls, so any sharing of the cache or synchronizer across use cases comes
   * from how those providers themselves behave.
   */
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<UploadsSynchronizer> uploadsSynchronizerProvider;

  /**
   * The last three providers supply the PriorityJobExecutor, the ThreadExecutor and the
   * PostExecutionThread, in that order here and in every method signature below.
   */
  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Sixteen parameters in a fixed order, which create() and newInstance() repeat. Because every
   * type is distinct, swapping two positions fails to compile.
   */
  public GetTasklistsUseCase_Factory(
      Provider<GetAssignedUsersLogic> getAssignedUsersLogicProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TaskListsServerRepository> taskListsServerRepositoryProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only references are stored; no provider is called, so constructing the factory never builds
    // a repository, cache or executor, and a null provider is not noticed until get() calls it.
    this.getAssignedUsersLogicProvider = getAssignedUsersLogicProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.peopleServerRepositoryProvider = peopleServerRepositoryProvider;
    this.peopleLocalRepositoryProvider = peopleLocalRepositoryProvider;
    this.taskListsLocalRepositoryProvider = taskListsLocalRepositoryProvider;
    this.taskListsServerRepositoryProvider = taskListsServerRepositoryProvider;
    this.tagsLocalRepositoryProvider = tagsLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.idsCacheProvider = idsCacheProvider;
    this.uploadsSynchronizerProvider = uploadsSynchronizerProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTasklistsUseCase get() {
    // Each call makes sixteen provider calls, evaluated left to right, and returns a new use case.
    // If one provider throws, the ones after it in this list are never asked and no use case is
    // built.
    return
        newInstance(
            getAssignedUsersLogicProvider.get(),
            tasksLocalRepositoryProvider.get(),
            tasksServerRepositoryProvider.get(),
            usersServerRepositoryProvider.get(),
            peopleServerRepositoryProvider.get(),
            peopleLocalRepositoryProvider.get(),
            taskListsLocalRepositoryProvider.get(),
            taskListsServerRepositoryProvider.get(),
            tagsLocalRepositoryProvider.get(),
            projectsLocalRepositoryProvider.get(),
            projectsServerRepositoryProvider.get(),
            idsCacheProvider.get(),
            uploadsSynchronizerProvider.get(),
            priorityJobExecutorProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
  }

  /**
   * Returns a new factory holding exactly the given providers, equivalent to calling the public
   * constructor with the same arguments.
   */
  public static GetTasklistsUseCase_Factory create(
      Provider<GetAssignedUsersLogic> getAssignedUsersLogicProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TaskListsServerRepository> taskListsServerRepositoryProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTasklistsUseCase_Factory(
        getAssignedUsersLogicProvider,
        tasksLocalRepositoryProvider,
        tasksServerRepositoryProvider,
        usersServerRepositoryProvider,
        peopleServerRepositoryProvider,
        peopleLocalRepositoryProvider,
        taskListsLocalRepositoryProvider,
        taskListsServerRepositoryProvider,
        tagsLocalRepositoryProvider,
        projectsLocalRepositoryProvider,
        projectsServerRepositoryProvider,
        idsCacheProvider,
        uploadsSynchronizerProvider,
        priorityJobExecutorProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link GetTasklistsUseCase#GetTasklistsUseCase} */
  public static GetTasklistsUseCase newInstance(
      GetAssignedUsersLogic getAssignedUsersLogic,
      TasksLocalRepository tasksLocalRepository,
      TasksServerRepository tasksServerRepository,
      UsersServerRepository usersServerRepository,
      PeopleServerRepository peopleServerRepository,
      PeopleLocalRepository peopleLocalRepository,
      TaskListsLocalRepository taskListsLocalRepository,
      TaskListsServerRepository taskListsServerRepository,
      TagsLocalRepository tagsLocalRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ProjectsServerRepository projectsServerRepository,
      IdsCache idsCache,
      UploadsSynchronizer uploadsSynchronizer,
      PriorityJobExecutor priorityJobExecutor,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Hands the sixteen dependencies to the use case constructor positionally, in the same order
    // as the fields above.
    return new GetTasklistsUseCase(
        getAssignedUsersLogic,
        tasksLocalRepository,
        tasksServerRepository,
        usersServerRepository,
        peopleServerRepository,
        peopleLocalRepository,
        taskListsLocalRepository,
        taskListsServerRepository,
        tagsLocalRepository,
        projectsLocalRepository,
        projectsServerRepository,
        idsCache,
        uploadsSynchronizer,
        priorityJobExecutor,
        threadExecutor,
        postExecutionThread);
  }
}
