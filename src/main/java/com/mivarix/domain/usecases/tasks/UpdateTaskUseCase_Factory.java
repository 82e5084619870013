/*
 * Dagger factory for UpdateTaskUseCase, which needs only the task server repository and a
 * ThreadExecutor; get() resolves both providers on every call and hands them to newInstance.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateTaskUseCase_Factory implements Factory<UpdateTaskUseCase> {
  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UpdateTaskUseCase_Factory(Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdateTaskUseCase get() {
    // The server repository is resolved before the executor, and both are fetched again on each
    // get(), so this factory caches nothing.
    return newInstance(tasksServerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static UpdateTaskUseCase_Factory create(Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new UpdateTaskUseCase_Factory(tasksServerRepositoryProvider, threadExecutorProvider);
  }

  public static UpdateTaskUseCase newInstance(TasksServerRepository tasksServerRepository,
      ThreadExecutor threadExecutor) {
    // Builds a fresh UpdateTaskUseCase on every call; this static form lets callers skip providers
    // entirely.
    return new UpdateTaskUseCase(tasksServerRepository, threadExecutor);
  }
}
