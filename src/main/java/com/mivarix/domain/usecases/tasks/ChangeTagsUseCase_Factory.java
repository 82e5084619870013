/*
 * Creates ChangeTagsUseCase instances from the task server and local repositories, the tag
 * repository, a ThreadExecutor, a TrackingManager and the project repository, in that positional
 * order. get() reads one value from each stored provider and passes them through newInstance to
 * the constructor, producing a new use case per call. The static create builds the factory, and
 * newInstance serves callers that hold the dependencies themselves.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeTagsUseCase_Factory implements Factory<ChangeTagsUseCase> {
  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<TasksLocalRepository> taskslocalRepositoryProvider;

  private final Provider<TagsLocalRepository> tagsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The project repository comes last here, unlike in the subtask factories. It must stay last in
   * every parameter list, because get(), create and newInstance all pass it in sixth position.
   */
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public ChangeTagsUseCase_Factory(
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TasksLocalRepository> taskslocalRepositoryProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    // The constructor only assigns fields and calls no provider yet, so building the factory
    // cannot fail on an unavailable dependency.
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.taskslocalRepositoryProvider = taskslocalRepositoryProvider;
    this.tagsLocalRepositoryProvider = tagsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  @Override
  public ChangeTagsUseCase get() {
    // Each get() resolves all six providers anew. Whether the repositories themselves are shared
    // between use cases depends on what those providers return.
    return newInstance(
        tasksServerRepositoryProvider.get(),
        taskslocalRepositoryProvider.get(),
        tagsLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        trackingManagerProvider.get(),
        projectsLocalRepositoryProvider.get());
  }

  public static ChangeTagsUseCase_Factory create(
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TasksLocalRepository> taskslocalRepositoryProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new ChangeTagsUseCase_Factory(
        tasksServerRepositoryProvider,
        taskslocalRepositoryProvider,
        tagsLocalRepositoryProvider,
        threadExecutorProvider,
        trackingManagerProvider,
        projectsLocalRepositoryProvider);
  }

  public static ChangeTagsUseCase newInstance(
      TasksServerRepository tasksServerRepository,
      TasksLocalRepository taskslocalRepository,
      TagsLocalRepository tagsLocalRepository,
      ThreadExecutor threadExecutor,
      TrackingManager trackingManager,
      ProjectsLocalRepository projectsLocalRepository) {
    // These positions line up with the ChangeTagsUseCase constructor. Every position has a
    // different type, so a mismatch is a compile error rather than a silent swap.
    return new ChangeTagsUseCase(
        tasksServerRepository,
        taskslocalRepository,
        tagsLocalRepository,
        threadExecutor,
        trackingManager,
        projectsLocalRepository);
  }
}
