/*
 * Creates ChangeStartAndDueDateUseCase objects from four providers: a task server repository, a
 * task local repository, a thread executor and a post-execution thread. The constructor keeps the
 * providers. Each get() takes one value from each provider and forwards them through newInstance
 * to the use case constructor, and create is a static alias for the constructor.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Being a Factory, and so a Provider, lets this class be injected wherever a source of the use
 * case is required.
 */
public final class ChangeStartAndDueDateUseCase_Factory implements Factory<ChangeStartAndDueDateUseCase> {
  /**
   * Despite its short name, this field holds the TasksServerRepository provider, and
   * localRepositoryProvider holds the TasksLocalRepository provider.
   */
  private final Provider<TasksServerRepository> serverRepositoryProvider;

  private final Provider<TasksLocalRepository> localRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChangeStartAndDueDateUseCase_Factory(
      Provider<TasksServerRepository> serverRepositoryProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChangeStartAndDueDateUseCase get() {
    // A fresh use case is built on every call and nothing is cached. The four provider calls run
    // in argument order, which must match the use case constructor.
    return newInstance(serverRepositoryProvider.get(), localRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static forwarder to the constructor; it performs no checks.
   */
  public static ChangeStartAndDueDateUseCase_Factory create(
      Provider<TasksServerRepository> serverRepositoryProvider,
      Provider<TasksLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChangeStartAndDueDateUseCase_Factory(serverRepositoryProvider, localRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Used by get() and by any caller that already holds the four dependencies, so it is the one
   * place tied to the use case constructor signature.
   */
  public static ChangeStartAndDueDateUseCase newInstance(TasksServerRepository serverRepository, TasksLocalRepository localRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChangeStartAndDueDateUseCase(serverRepository, localRepository, threadExecutor, postExecutionThread);
  }
}
