/*
 * Dagger factory that builds ProcessChatsListHintUseCase from three providers: the hints data
 * source, the thread executor and the post-execution thread. create wraps the providers; get asks
 * each provider for a value and passes the values to newInstance, which calls the package-private
 * constructor.
 */
package com.mivarix.domain.usecases.hints;

import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessChatsListHintUseCase_Factory implements Factory<ProcessChatsListHintUseCase> {
  /**
   * Providers are kept, not their values, so each get fetches the dependencies anew.
   */
  private final Provider<HintsLocalDataSource> hintsLocalDataSourceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProcessChatsListHintUseCase_Factory(
      Provider<HintsLocalDataSource> hintsLocalDataSourceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.hintsLocalDataSourceProvider = hintsLocalDataSourceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProcessChatsListHintUseCase get() {
    // Returns a new use case on every call, so callers holding different instances do not share
    // cached settings or callbacks.
    return newInstance(hintsLocalDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ProcessChatsListHintUseCase_Factory create(
      Provider<HintsLocalDataSource> hintsLocalDataSourceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProcessChatsListHintUseCase_Factory(hintsLocalDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static so code in this package can build the use case with explicit dependencies and no
   * providers.
   */
  public static ProcessChatsListHintUseCase newInstance(HintsLocalDataSource hintsLocalDataSource, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProcessChatsListHintUseCase(hintsLocalDataSource, threadExecutor, postExecutionThread);
  }
}
