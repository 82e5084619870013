/*
 * Supplies GetSubtaskByLocalIdUseCase instances to Dagger from three providers. The constructor
 * and create only store the providers. get() resolves each provider and passes the values to
 * newInstance, which calls the use case constructor, so every get() builds a new use case.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSubtaskByLocalIdUseCase_Factory implements Factory<GetSubtaskByLocalIdUseCase> {
  private final Provider<GetLocalSubtaskLogic> getLocalSubtaskLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSubtaskByLocalIdUseCase_Factory(
      Provider<GetLocalSubtaskLogic> getLocalSubtaskLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getLocalSubtaskLogicProvider = getLocalSubtaskLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSubtaskByLocalIdUseCase get() {
    // Java evaluates the arguments left to right, so the logic, the executor and the
    // post-execution thread are fetched in that order. If a provider throws, the call stops before
    // any later provider runs, and no use case is made.
    return newInstance(getLocalSubtaskLogicProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetSubtaskByLocalIdUseCase_Factory create(
      Provider<GetLocalSubtaskLogic> getLocalSubtaskLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSubtaskByLocalIdUseCase_Factory(getLocalSubtaskLogicProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetSubtaskByLocalIdUseCase newInstance(GetLocalSubtaskLogic getLocalSubtaskLogic,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSubtaskByLocalIdUseCase(getLocalSubtaskLogic, threadExecutor, postExecutionThread);
  }
}
