/*
 * Supplies GetProjectByServerIdUseCase objects to the Dagger graph from providers of the lookup
 * logic, the thread executor and the post-execution thread. Providers are held instead of objects,
 * so nothing is resolved until get() is called. create() wraps the constructor, and newInstance()
 * is the one construction path shared by get() and direct callers.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProjectByServerIdUseCase_Factory implements Factory<GetProjectByServerIdUseCase> {
  private final Provider<GetWorkspaceByServerIdLogic> getWorkspaceByServerIdLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetProjectByServerIdUseCase_Factory(
      Provider<GetWorkspaceByServerIdLogic> getWorkspaceByServerIdLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getWorkspaceByServerIdLogicProvider = getWorkspaceByServerIdLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetProjectByServerIdUseCase get() {
    // Each call resolves all three providers in the order the use-case constructor expects and
    // yields a new use case object with its own id and callback fields. The logic object is new
    // per call only if its own binding creates one.
    return newInstance(getWorkspaceByServerIdLogicProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetProjectByServerIdUseCase_Factory create(
      Provider<GetWorkspaceByServerIdLogic> getWorkspaceByServerIdLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetProjectByServerIdUseCase_Factory(getWorkspaceByServerIdLogicProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static GetProjectByServerIdUseCase newInstance(
      GetWorkspaceByServerIdLogic getWorkspaceByServerIdLogic,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The use-case constructor is package-private, so construction goes through this method in the
    // same package.
    return new GetProjectByServerIdUseCase(getWorkspaceByServerIdLogic,
        threadExecutor,
        postExecutionThread);
  }
}
