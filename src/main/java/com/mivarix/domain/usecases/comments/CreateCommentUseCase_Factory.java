/*
 * Dagger factory for CreateCommentUseCase, which takes ten dependencies: subscription read and
 * update logic, the local me, task and conversation repositories, local and server repositories
 * for both files and comments, and a thread executor. get builds a fresh use case from one value
 * per provider, create wraps a given set of providers, and newInstance builds the use case
 * straight from resolved dependencies. Unlike the comment-check factory, no post-execution thread
 * is supplied.
 */
package com.mivarix.domain.usecases.comments;

import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic;
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCommentUseCase_Factory implements Factory<CreateCommentUseCase> {
  /**
   * The two subscription logic providers come first, matching the constructor's first two
   * parameters.
   */
  private final Provider<GetSubscriptionLogic> getSubscriptionLogicProvider;

  private final Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<TasksLocalRepository> taskLocalRepositoryProvider;

  private final Provider<ConversationsLocalRepository> conversationLocalRepositoryProvider;

  /**
   * Files and comments each get a local and a server repository, held as separate providers in
   * local-then-server order.
   */
  private final Provider<FilesLocalRepository> filesLocalRepositoryProvider;

  private final Provider<FilesServerRepository> filesServerRepositoryProvider;

  private final Provider<CommentsLocalRepository> commentsLocalRepositoryProvider;

  private final Provider<CommentsServerRepository> commentsServerRepositoryProvider;

  /**
   * A plain ThreadExecutor is requested here, not the PriorityJobExecutor that GetAppsUseCase
   * takes.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Takes the providers themselves rather than their values, so nothing is resolved until get
   * runs.
   */
  public CreateCommentUseCase_Factory(
      Provider<GetSubscriptionLogic> getSubscriptionLogicProvider,
      Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<TasksLocalRepository> taskLocalRepositoryProvider,
      Provider<ConversationsLocalRepository> conversationLocalRepositoryProvider,
      Provider<FilesLocalRepository> filesLocalRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Only stores the providers; none is called here, so building the factory cannot fail on a
    // dependency.
    this.getSubscriptionLogicProvider = getSubscriptionLogicProvider;
    this.updateSubscriptionLogicProvider = updateSubscriptionLogicProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.taskLocalRepositoryProvider = taskLocalRepositoryProvider;
    this.conversationLocalRepositoryProvider = conversationLocalRepositoryProvider;
    this.filesLocalRepositoryProvider = filesLocalRepositoryProvider;
    this.filesServerRepositoryProvider = filesServerRepositoryProvider;
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.commentsServerRepositoryProvider = commentsServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public CreateCommentUseCase get() {
    // Every call resolves all ten providers in declaration order and returns a new use case;
    // nothing is cached between calls.
    return newInstance(
        getSubscriptionLogicProvider.get(),
        updateSubscriptionLogicProvider.get(),
        meLocalRepositoryProvider.get(),
        taskLocalRepositoryProvider.get(),
        conversationLocalRepositoryProvider.get(),
        filesLocalRepositoryProvider.get(),
        filesServerRepositoryProvider.get(),
        commentsLocalRepositoryProvider.get(),
        commentsServerRepositoryProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * create adds nothing beyond the constructor; each call returns a separate factory around the
   * same providers.
   */
  public static CreateCommentUseCase_Factory create(
      Provider<GetSubscriptionLogic> getSubscriptionLogicProvider,
      Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<TasksLocalRepository> taskLocalRepositoryProvider,
      Provider<ConversationsLocalRepository> conversationLocalRepositoryProvider,
      Provider<FilesLocalRepository> filesLocalRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Each provider type differs, so a misordered argument fails to compile instead of miswiring.
    return new CreateCommentUseCase_Factory(
        getSubscriptionLogicProvider,
        updateSubscriptionLogicProvider,
        meLocalRepositoryProvider,
        taskLocalRepositoryProvider,
        conversationLocalRepositoryProvider,
        filesLocalRepositoryProvider,
        filesServerRepositoryProvider,
        commentsLocalRepositoryProvider,
        commentsServerRepositoryProvider,
        threadExecutorProvider);
  }

  /**
   * Lets code that already holds the ten dependencies build the use case without any providers.
   */
  public static CreateCommentUseCase newInstance(
      GetSubscriptionLogic getSubscriptionLogic,
      UpdateSubscriptionLogic updateSubscriptionLogic,
      MeLocalRepository meLocalRepository,
      TasksLocalRepository taskLocalRepository,
      ConversationsLocalRepository conversationLocalRepository,
      FilesLocalRepository filesLocalRepository,
      FilesServerRepository filesServerRepository,
      CommentsLocalRepository commentsLocalRepository,
      CommentsServerRepository commentsServerRepository,
      ThreadExecutor threadExecutor) {
    // Passes each argument through unchanged, in the order newInstance received it.
    return new CreateCommentUseCase(
        getSubscriptionLogic,
        updateSubscriptionLogic,
        meLocalRepository,
        taskLocalRepository,
        conversationLocalRepository,
        filesLocalRepository,
        filesServerRepository,
        commentsLocalRepository,
        commentsServerRepository,
        threadExecutor);
  }
}
