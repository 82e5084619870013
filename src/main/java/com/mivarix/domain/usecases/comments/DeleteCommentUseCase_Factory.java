/*
 * Dagger factory for DeleteCommentUseCase, which needs the local and server comments repositories
 * and a thread executor. Each get resolves the three providers in order and passes them to
 * newInstance for a fresh use case; create wraps providers, and newInstance builds directly from
 * resolved values.
 */
package com.mivarix.domain.usecases.comments;

import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteCommentUseCase_Factory implements Factory<DeleteCommentUseCase> {
  private final Provider<CommentsLocalRepository> commentsLocalRepositoryProvider;

  private final Provider<CommentsServerRepository> commentsServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public DeleteCommentUseCase_Factory(
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Storing providers defers resolution to get, so each use case can receive newly provided
    // dependencies.
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.commentsServerRepositoryProvider = commentsServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public DeleteCommentUseCase get() {
    // No caching: two get calls give two separate use cases.
    return newInstance(
        commentsLocalRepositoryProvider.get(),
        commentsServerRepositoryProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * A new factory per call around the same providers.
   */
  public static DeleteCommentUseCase_Factory create(
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new DeleteCommentUseCase_Factory(
        commentsLocalRepositoryProvider,
        commentsServerRepositoryProvider,
        threadExecutorProvider);
  }

  public static DeleteCommentUseCase newInstance(
      CommentsLocalRepository commentsLocalRepository,
      CommentsServerRepository commentsServerRepository,
      ThreadExecutor threadExecutor) {
    // Local repository first, then server, then executor, matching the constructor.
    return new DeleteCommentUseCase(
        commentsLocalRepository, commentsServerRepository, threadExecutor);
  }
}
