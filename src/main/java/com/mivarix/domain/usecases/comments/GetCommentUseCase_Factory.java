/*
 * Builds GetCommentUseCase instances for Dagger from three providers. create() wraps the providers
 * in a factory. get() pulls a current value from each provider and passes them to newInstance(),
 * which calls the use case constructor directly.
 */
package com.mivarix.domain.usecases.comments;

import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCommentUseCase_Factory implements Factory<GetCommentUseCase> {
  private final Provider<CommentsLocalRepository> commentsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCommentUseCase_Factory(Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCommentUseCase get() {
    // Each call resolves all three providers and returns a new use case, and the factory keeps no
    // built instance of its own.
    return newInstance(commentsLocalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetCommentUseCase_Factory create(
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetCommentUseCase_Factory(commentsLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetCommentUseCase newInstance(CommentsLocalRepository commentsLocalRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetCommentUseCase(commentsLocalRepository, threadExecutor, postExecutionThread);
  }
}
