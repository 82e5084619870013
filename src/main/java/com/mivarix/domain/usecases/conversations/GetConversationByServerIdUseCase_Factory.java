/*
 * Supplies GetConversationByServerIdUseCase objects by combining a GetConversationByServerIdLogic
 * with a ThreadExecutor and a PostExecutionThread. The lookup work arrives as one ready logic
 * object, the type GetConversationByServerIdLogic_Factory builds, so this factory does not depend
 * on any storage repository directly.
 */
package com.mivarix.domain.usecases.conversations;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConversationByServerIdUseCase_Factory implements Factory<GetConversationByServerIdUseCase> {
  private final Provider<GetConversationByServerIdLogic> logicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetConversationByServerIdUseCase_Factory(
      Provider<GetConversationByServerIdLogic> logicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.logicProvider = logicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetConversationByServerIdUseCase get() {
    // The logic provider is asked first, so whatever it needs is resolved before the two
    // executors; a new use case comes back on every call.
    return newInstance(
        logicProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetConversationByServerIdUseCase_Factory create(
      Provider<GetConversationByServerIdLogic> logicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetConversationByServerIdUseCase_Factory(logicProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from an existing logic object and both executors, with no
   * providers involved.
   */
  public static GetConversationByServerIdUseCase newInstance(
      GetConversationByServerIdLogic logic,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetConversationByServerIdUseCase(logic, threadExecutor, postExecutionThread);
  }
}
