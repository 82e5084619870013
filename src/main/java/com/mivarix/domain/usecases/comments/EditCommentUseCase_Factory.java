/*
 * Dagger factory for EditCommentUseCase, wired exactly like the delete factory: local and server
 * comments repositories plus a thread executor. get pulls one value from each provider per call
 * and passes them on through newInstance; create wraps a set of providers and newInstance skips
 * providers entirely.
 */
package com.mivarix.domain.usecases.comments;

import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditCommentUseCase_Factory implements Factory<EditCommentUseCase> {
  private final Provider<CommentsLocalRepository> commentsLocalRepositoryProvider;

  private final Provider<CommentsServerRepository> commentsServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public EditCommentUseCase_Factory(
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Only references are kept here; the providers are not called until get.
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.commentsServerRepositoryProvider = commentsServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public EditCommentUseCase get() {
    // Every call builds a separate use case; nothing is cached.
    return newInstance(
        commentsLocalRepositoryProvider.get(),
        commentsServerRepositoryProvider.get(),
        threadExecutorProvider.get());
  }

  public static EditCommentUseCase_Factory create(
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Returns a new factory each time, with no shared instance as FutureRequestsResolver_Factory
    // has.
    return new EditCommentUseCase_Factory(
        commentsLocalRepositoryProvider,
        commentsServerRepositoryProvider,
        threadExecutorProvider);
  }

  public static EditCommentUseCase newInstance(
      CommentsLocalRepository commentsLocalRepository,
      CommentsServerRepository commentsServerRepository,
      ThreadExecutor threadExecutor) {
    // Argument order matches the constructor: local repository, server repository, executor.
    return new EditCommentUseCase(
        commentsLocalRepository, commentsServerRepository, threadExecutor);
  }
}
