/*
 * Produces ChangeSubtaskCheckStatusUseCase objects from six providers: subtask server and local
 * repositories, task and project local repositories, a thread executor and a tracking manager. The
 * constructor only stores the providers. Each get() draws one value from every provider and hands
 * them to newInstance, which calls the use case constructor. create is a static alias for the
 * constructor.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Because Factory extends Provider, an instance can be injected directly as the source of this use
 * case.
 */
public final class ChangeSubtaskCheckStatusUseCase_Factory implements Factory<ChangeSubtaskCheckStatusUseCase> {
  /**
   * serverRepositoryProvider supplies the SubtasksServerRepository and localRepositoryProvider the
   * SubtasksLocalRepository. Neither is null-checked, so a null provider fails at the first get().
   */
  private final Provider<SubtasksServerRepository> serverRepositoryProvider;

  private final Provider<SubtasksLocalRepository> localRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ChangeSubtaskCheckStatusUseCase_Factory(
      Provider<SubtasksServerRepository> serverRepositoryProvider,
      Provider<SubtasksLocalRepository> localRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ChangeSubtaskCheckStatusUseCase get() {
    // Builds a new, uncached instance on every call. The providers are queried left to right in
    // the order the use case constructor expects.
    return newInstance(serverRepositoryProvider.get(), localRepositoryProvider.get(), tasksLocalRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), threadExecutorProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Static forwarder to the constructor with identical parameter order and no extra checks.
   */
  public static ChangeSubtaskCheckStatusUseCase_Factory create(
      Provider<SubtasksServerRepository> serverRepositoryProvider,
      Provider<SubtasksLocalRepository> localRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ChangeSubtaskCheckStatusUseCase_Factory(serverRepositoryProvider, localRepositoryProvider, tasksLocalRepositoryProvider, projectsLocalRepositoryProvider, threadExecutorProvider, trackingManagerProvider);
  }

  /**
   * Direct construction from dependencies already in hand. get() routes through here, so this is
   * the only call that must track the use case constructor signature.
   */
  public static ChangeSubtaskCheckStatusUseCase newInstance(SubtasksServerRepository serverRepository, SubtasksLocalRepository localRepository, TasksLocalRepository tasksLocalRepository, ProjectsLocalRepository projectsLocalRepository, ThreadExecutor threadExecutor, TrackingManager trackingManager) {
    return new ChangeSubtaskCheckStatusUseCase(serverRepository, localRepository, tasksLocalRepository, projectsLocalRepository, threadExecutor, trackingManager);
  }
}
