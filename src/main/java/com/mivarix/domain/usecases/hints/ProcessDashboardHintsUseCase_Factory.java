/*
 * Builds ProcessDashboardHintsUseCase for Dagger. create stores the three providers, and get
 * resolves them in constructor order and delegates to newInstance. Each get returns a new use case
 * whose cached settings start null, so its first run loads from storage.
 */
package com.mivarix.domain.usecases.hints;

import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessDashboardHintsUseCase_Factory implements Factory<ProcessDashboardHintsUseCase> {
  /**
   * Held as providers and resolved only inside get.
   */
  private final Provider<HintsLocalDataSource> hintsLocalDataSourceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProcessDashboardHintsUseCase_Factory(
      Provider<HintsLocalDataSource> hintsLocalDataSourceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.hintsLocalDataSourceProvider = hintsLocalDataSourceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProcessDashboardHintsUseCase get() {
    // Calling get twice gives two use cases with separate caches, and each of them loads settings
    // on its first run.
    return newInstance(hintsLocalDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ProcessDashboardHintsUseCase_Factory create(
      Provider<HintsLocalDataSource> hintsLocalDataSourceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProcessDashboardHintsUseCase_Factory(hintsLocalDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets code in this package build the use case directly, for example with hand-made
   * dependencies.
   */
  public static ProcessDashboardHintsUseCase newInstance(HintsLocalDataSource hintsLocalDataSource, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProcessDashboardHintsUseCase(hintsLocalDataSource, threadExecutor, postExecutionThread);
  }
}
