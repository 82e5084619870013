/*
 * Supplies PromoteSubtaskUseCase instances to Dagger from providers of the subtask server and
 * local repositories and a ThreadExecutor. get() resolves them in that order, and newInstance
 * constructs a new use case on each call. There is no PostExecutionThread provider.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoteSubtaskUseCase_Factory implements Factory<PromoteSubtaskUseCase> {
  /**
   * Server comes before local here, the reverse of the local-then-server order in the other
   * factories in this package. The PromoteSubtaskUseCase constructor takes them in this order.
   */
  private final Provider<SubtasksServerRepository> subtasksServerRepositoryProvider;

  /**
   * This is the SubtasksLocalRepository from the orm package, the same type
   * GetTaskDetailsUseCase_Factory injects. The server repository comes from data.storage.tasks.
   */
  private final Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PromoteSubtaskUseCase_Factory(
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.subtasksServerRepositoryProvider = subtasksServerRepositoryProvider;
    this.subtasksLocalRepositoryProvider = subtasksLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public PromoteSubtaskUseCase get() {
    return newInstance(subtasksServerRepositoryProvider.get(), subtasksLocalRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static PromoteSubtaskUseCase_Factory create(
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PromoteSubtaskUseCase_Factory(subtasksServerRepositoryProvider, subtasksLocalRepositoryProvider, threadExecutorProvider);
  }

  public static PromoteSubtaskUseCase newInstance(SubtasksServerRepository subtasksServerRepository,
      SubtasksLocalRepository subtasksLocalRepository, ThreadExecutor threadExecutor) {
    return new PromoteSubtaskUseCase(subtasksServerRepository, subtasksLocalRepository, threadExecutor);
  }
}
