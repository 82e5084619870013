/*
 * Builds CreateFirstOrganizationUseCase instances for Dagger from ten providers. The constructor
 * and the static create method only store the providers, so no dependency is resolved until get is
 * called. get then asks each provider for a value, in the declared order, and hands the ten values
 * to newInstance. newInstance passes them straight to the use case constructor. newInstance can
 * also be called directly with ready-made dependencies, which skips the providers entirely.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.projects.CreateWorkspaceLogic;
import com.mivarix.domain.usecases.tasks.CreateTaskLogic;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.presentation.startup.UpdateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so a component can hold this object and call get whenever a
 * CreateFirstOrganizationUseCase is needed; the class keeps no cached instance of its own.
 */
public final class CreateFirstOrganizationUseCase_Factory
    implements Factory<CreateFirstOrganizationUseCase> {
  /**
   * Each field holds one provider, and the ten fields mirror the use case constructor's parameters
   * one to one; that parameter order must stay the same in the constructor, create, get and
   * newInstance.
   */
  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider;

  private final Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider;

  private final Provider<CreateWorkspaceLogic> createWorkspaceLogicProvider;

  private final Provider<CreateTaskLogic> createTaskLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, so constructing the factory resolves nothing; any
   * error thrown by a provider surfaces later, inside get.
   */
  public CreateFirstOrganizationUseCase_Factory(
      Provider<UpdateManager> updateManagerProvider,
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider,
      Provider<CreateWorkspaceLogic> createWorkspaceLogicProvider,
      Provider<CreateTaskLogic> createTaskLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.updateManagerProvider = updateManagerProvider;
    this.organizationsLocalRepositoryProvider = organizationsLocalRepositoryProvider;
    this.organizationsServerRepositoryProvider = organizationsServerRepositoryProvider;
    this.createWorkspaceLogicProvider = createWorkspaceLogicProvider;
    this.createTaskLogicProvider = createTaskLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.taskListsLocalRepositoryProvider = taskListsLocalRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves every provider again and builds a new use case object; whether the
   * dependencies themselves are fresh or shared depends on how each provider is bound.
   */
  @Override
  public CreateFirstOrganizationUseCase get() {
    return newInstance(
        updateManagerProvider.get(),
        organizationsLocalRepositoryProvider.get(),
        organizationsServerRepositoryProvider.get(),
        createWorkspaceLogicProvider.get(),
        createTaskLogicProvider.get(),
        threadExecutorProvider.get(),
        taskListsLocalRepositoryProvider.get(),
        tasksLocalRepositoryProvider.get(),
        trackingManagerProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it adds nothing beyond the call to new.
   */
  public static CreateFirstOrganizationUseCase_Factory create(
      Provider<UpdateManager> updateManagerProvider,
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider,
      Provider<CreateWorkspaceLogic> createWorkspaceLogicProvider,
      Provider<CreateTaskLogic> createTaskLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreateFirstOrganizationUseCase_Factory(
        updateManagerProvider,
        organizationsLocalRepositoryProvider,
        organizationsServerRepositoryProvider,
        createWorkspaceLogicProvider,
        createTaskLogicProvider,
        threadExecutorProvider,
        taskListsLocalRepositoryProvider,
        tasksLocalRepositoryProvider,
        trackingManagerProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers that hold concrete objects can build the use
   * case without any providers.
   */
  public static CreateFirstOrganizationUseCase newInstance(
      UpdateManager updateManager,
      OrganizationsLocalRepository organizationsLocalRepository,
      OrganizationsServerRepository organizationsServerRepository,
      CreateWorkspaceLogic createWorkspaceLogic,
      CreateTaskLogic createTaskLogic,
      ThreadExecutor threadExecutor,
      TaskListsLocalRepository taskListsLocalRepository,
      TasksLocalRepository tasksLocalRepository,
      TrackingManager trackingManager,
      PostExecutionThread postExecutionThread) {
    // Arguments are passed positionally in the use case constructor's order; since all ten
    // parameter types differ, a reordering there shows up as a compile error here rather than as
    // miswiring.
    return new CreateFirstOrganizationUseCase(
        updateManager,
        organizationsLocalRepository,
        organizationsServerRepository,
        createWorkspaceLogic,
        createTaskLogic,
        threadExecutor,
        taskListsLocalRepository,
        tasksLocalRepository,
        trackingManager,
        postExecutionThread);
  }
}
