/*
 * Supplies CreateWorkspaceUseCase instances to Dagger from three providers. get resolves the
 * CreateWorkspaceLogic, ThreadExecutor and PostExecutionThread and passes them to newInstance,
 * which calls the package-private constructor. create is a static form of the constructor.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateWorkspaceUseCase_Factory implements Factory<CreateWorkspaceUseCase> {
  private final Provider<CreateWorkspaceLogic> createWorkspaceLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreateWorkspaceUseCase_Factory(
      Provider<CreateWorkspaceLogic> createWorkspaceLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.createWorkspaceLogicProvider = createWorkspaceLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateWorkspaceUseCase get() {
    // Each call resolves the providers again and returns a new use case with its own request and
    // callback fields.
    return newInstance(
        createWorkspaceLogicProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static CreateWorkspaceUseCase_Factory create(
      Provider<CreateWorkspaceLogic> createWorkspaceLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreateWorkspaceUseCase_Factory(
        createWorkspaceLogicProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CreateWorkspaceUseCase newInstance(
      CreateWorkspaceLogic createWorkspaceLogic,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The argument order matches the constructor: logic, then executor, then post-execution
    // thread.
    return new CreateWorkspaceUseCase(createWorkspaceLogic, threadExecutor, postExecutionThread);
  }
}
