/*
 * Adapts CachedUseCasesModule.provideGetMyTasksUseCase to the Factory interface, so the injection
 * graph can ask for a GetMyTasksUseCase through get(). The factory holds the module instance and
 * one Provider per constructor dependency. Each get() pulls a value from all fourteen providers in
 * parameter order and passes them, with the module, to the static provide method, which calls the
 * module and rejects a null result. Because the module keeps its own stored instance, repeated
 * get() calls return the same object, even though every provider is still queried each time.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.data.storage.tags.TagsServerRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Keeps only the final references set in its constructor, so one factory can serve any number of
 * get() calls.
 */
public final class CachedUseCasesModule_ProvideGetMyTasksUseCaseFactory implements Factory<GetMyTasksUseCase> {
  /**
   * The module instance that owns the stored use case; every get() goes through it, so the module,
   * not this factory, decides whether a new object is built.
   */
  private final CachedUseCasesModule module;
  /**
   * Each provider field supplies one constructor argument, and their order matches the parameter
   * order of the module method.
   */
  private final Provider<MeLocalRepository> meLocalRepositoryProvider;
  private final Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider;
  private final Provider<SubtasksServerRepository> subtasksServerRepositoryProvider;
  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;
  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;
  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;
  private final Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider;
  private final Provider<TaskListsServerRepository> taskListsServerRepositoryProvider;
  private final Provider<TagsLocalRepository> tagsLocalRepositoryProvider;
  private final Provider<TagsServerRepository> tagsServerRepositoryProvider;
  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores references; no provider is queried until get() runs, so constructing the factory
   * creates no repositories.
   */
  public CachedUseCasesModule_ProvideGetMyTasksUseCaseFactory(CachedUseCasesModule module, Provider<MeLocalRepository> meLocalRepositoryProvider, Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider, Provider<SubtasksServerRepository> subtasksServerRepositoryProvider, Provider<TasksLocalRepository> tasksLocalRepositoryProvider, Provider<TasksServerRepository> tasksServerRepositoryProvider, Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider, Provider<ProjectsServerRepository> projectsServerRepositoryProvider, Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider, Provider<TaskListsServerRepository> taskListsServerRepositoryProvider, Provider<TagsLocalRepository> tagsLocalRepositoryProvider, Provider<TagsServerRepository> tagsServerRepositoryProvider, Provider<PriorityJobExecutor> priorityJobExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.subtasksLocalRepositoryProvider = subtasksLocalRepositoryProvider;
    this.subtasksServerRepositoryProvider = subtasksServerRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.taskListsLocalRepositoryProvider = taskListsLocalRepositoryProvider;
    this.taskListsServerRepositoryProvider = taskListsServerRepositoryProvider;
    this.tagsLocalRepositoryProvider = tagsLocalRepositoryProvider;
    this.tagsServerRepositoryProvider = tagsServerRepositoryProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns whatever the module holds. For example, two get() calls with no invalidate() in
   * between return the same GetMyTasksUseCase, and a call after invalidate() still returns that
   * same object, now with its cache emptied.
   */
  @Override
  public GetMyTasksUseCase get() {
    // Java evaluates these arguments left to right, so all fourteen providers, from
    // meLocalRepositoryProvider to postExecutionThreadProvider, are called before the module
    // decides whether it needs them. When an instance is already stored, the resolved values go
    // unused.
    return provideGetMyTasksUseCase(module, meLocalRepositoryProvider.get(), subtasksLocalRepositoryProvider.get(), subtasksServerRepositoryProvider.get(), tasksLocalRepositoryProvider.get(), tasksServerRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), projectsServerRepositoryProvider.get(), taskListsLocalRepositoryProvider.get(), taskListsServerRepositoryProvider.get(), tagsLocalRepositoryProvider.get(), tagsServerRepositoryProvider.get(), priorityJobExecutorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Returns a new factory holding exactly the given references; it performs no checks and queries
   * no provider.
   */
  public static CachedUseCasesModule_ProvideGetMyTasksUseCaseFactory create(CachedUseCasesModule module, Provider<MeLocalRepository> meLocalRepositoryProvider, Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider, Provider<SubtasksServerRepository> subtasksServerRepositoryProvider, Provider<TasksLocalRepository> tasksLocalRepositoryProvider, Provider<TasksServerRepository> tasksServerRepositoryProvider, Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider, Provider<ProjectsServerRepository> projectsServerRepositoryProvider, Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider, Provider<TaskListsServerRepository> taskListsServerRepositoryProvider, Provider<TagsLocalRepository> tagsLocalRepositoryProvider, Provider<TagsServerRepository> tagsServerRepositoryProvider, Provider<PriorityJobExecutor> priorityJobExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CachedUseCasesModule_ProvideGetMyTasksUseCaseFactory(module, meLocalRepositoryProvider, subtasksLocalRepositoryProvider, subtasksServerRepositoryProvider, tasksLocalRepositoryProvider, tasksServerRepositoryProvider, projectsLocalRepositoryProvider, projectsServerRepositoryProvider, taskListsLocalRepositoryProvider, taskListsServerRepositoryProvider, tagsLocalRepositoryProvider, tagsServerRepositoryProvider, priorityJobExecutorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds every resolved dependency skip the factory; it forwards all
   * arguments unchanged to the module.
   */
  public static GetMyTasksUseCase provideGetMyTasksUseCase(CachedUseCasesModule instance, MeLocalRepository meLocalRepository, SubtasksLocalRepository subtasksLocalRepository, SubtasksServerRepository subtasksServerRepository, TasksLocalRepository tasksLocalRepository, TasksServerRepository tasksServerRepository, ProjectsLocalRepository projectsLocalRepository, ProjectsServerRepository projectsServerRepository, TaskListsLocalRepository taskListsLocalRepository, TaskListsServerRepository taskListsServerRepository, TagsLocalRepository tagsLocalRepository, TagsServerRepository tagsServerRepository, PriorityJobExecutor priorityJobExecutor, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. The
    // module returns either a newly constructed object or its stored non-null one, so the shown
    // paths pass this check.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyTasksUseCase(meLocalRepository, subtasksLocalRepository, subtasksServerRepository, tasksLocalRepository, tasksServerRepository, projectsLocalRepository, projectsServerRepository, taskListsLocalRepository, taskListsServerRepository, tagsLocalRepository, tagsServerRepository, priorityJobExecutor, threadExecutor, postExecutionThread));
  }
}
