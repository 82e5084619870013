/*
 * Supplies GetTaskByServerIdUseCase instances to Dagger. It holds providers for a
 * GetTaskByServerIdLogic, a ThreadExecutor and a PostExecutionThread. get() resolves them in that
 * order and constructs a new use case through newInstance.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTaskByServerIdUseCase_Factory implements Factory<GetTaskByServerIdUseCase> {
  private final Provider<GetTaskByServerIdLogic> getTaskByServerIdLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails, with a
   * NullPointerException, when get() later calls it.
   */
  public GetTaskByServerIdUseCase_Factory(
      Provider<GetTaskByServerIdLogic> getTaskByServerIdLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getTaskByServerIdLogicProvider = getTaskByServerIdLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTaskByServerIdUseCase get() {
    return newInstance(getTaskByServerIdLogicProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetTaskByServerIdUseCase_Factory create(
      Provider<GetTaskByServerIdLogic> getTaskByServerIdLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTaskByServerIdUseCase_Factory(getTaskByServerIdLogicProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static entry point for building the use case from values that are already resolved. get()
   * routes through it, so both paths share one constructor call.
   */
  public static GetTaskByServerIdUseCase newInstance(GetTaskByServerIdLogic getTaskByServerIdLogic,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetTaskByServerIdUseCase(getTaskByServerIdLogic, threadExecutor, postExecutionThread);
  }
}
