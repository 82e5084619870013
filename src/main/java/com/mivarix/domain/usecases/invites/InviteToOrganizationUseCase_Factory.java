/*
 * Dagger factory that produces InviteToOrganizationUseCase instances from providers of the invite
 * logic, worker executor, post-execution thread and tracking manager, resolving each one on every
 * get call.
 */
package com.mivarix.domain.usecases.invites;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteToOrganizationUseCase_Factory implements Factory<InviteToOrganizationUseCase> {
  /**
   * Each provider is read only inside get, never in the constructor.
   */
  private final Provider<InviteLogic> inviteLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public InviteToOrganizationUseCase_Factory(Provider<InviteLogic> inviteLogicProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TrackingManager> trackingManagerProvider) {  
    this.inviteLogicProvider = inviteLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Builds a new use case per call, passing the four dependencies in the order the use case
   * constructor takes them.
   */
  @Override
  public InviteToOrganizationUseCase get() {  
    return new InviteToOrganizationUseCase(inviteLogicProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static InviteToOrganizationUseCase_Factory create(Provider<InviteLogic> inviteLogicProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TrackingManager> trackingManagerProvider) {  
    return new InviteToOrganizationUseCase_Factory(inviteLogicProvider, threadExecutorProvider, postExecutionThreadProvider, trackingManagerProvider);
  }

  /**
   * The invite logic arrives as Object and is cast. A non-null argument of any other type
   * therefore fails with a ClassCastException at run time rather than at compile time.
   */
  public static InviteToOrganizationUseCase newInstance(Object inviteLogic, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TrackingManager trackingManager) {  
    return new InviteToOrganizationUseCase((InviteLogic) inviteLogic, threadExecutor, postExecutionThread, trackingManager);
  }
}
