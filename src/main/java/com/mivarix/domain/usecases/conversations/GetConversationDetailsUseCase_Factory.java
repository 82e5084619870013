/*
 * Supplies GetConversationDetailsUseCase objects, which take fifteen collaborators: a
 * GetItemDetailsLogic; local and server repositories for conversations, users and comments; server
 * repositories for files and people; a ConcurrentRequestsResolver; an IdsCache; an
 * UploadsSynchronizer; a PriorityJobExecutor; and the two executor types. Each get call asks every
 * provider once, in field order, and passes the values straight to newInstance, which calls the
 * use case constructor. The factory holds nothing but these final provider fields, filled by the
 * constructor or the equivalent static create method. Because create and newInstance pass their
 * arguments on one long line, keeping positions aligned with the field and constructor order is
 * the main thing to check when a dependency is added or removed.
 */
package com.mivarix.domain.usecases.conversations;

import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.ConcurrentRequestsResolver;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.items.GetItemDetailsLogic;
import com.mivarix.synchro.uploads.UploadsSynchronizer;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConversationDetailsUseCase_Factory implements Factory<GetConversationDetailsUseCase> {
  /**
   * This type comes from the items use case package, not the conversations one, so changes to what
   * GetItemDetailsLogic itself needs reach this factory only through this provider.
   */
  private final Provider<GetItemDetailsLogic> getItemDetailsLogicProvider;

  private final Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider;

  private final Provider<ConversationsServerRepository> conversationsServerRepositoryProvider;

  /**
   * Users and comments each get both a local and a server repository, while files and people get
   * only a server repository.
   */
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<CommentsLocalRepository> commentsLocalRepositoryProvider;

  private final Provider<CommentsServerRepository> commentsServerRepositoryProvider;

  private final Provider<FilesServerRepository> filesServerRepositoryProvider;

  private final Provider<PeopleServerRepository> peopleServerRepositoryProvider;

  /**
   * These providers bring in resolver, cache, upload-sync and job-executor types from outside the
   * storage layer; like the others, they are not called until get runs.
   */
  private final Provider<ConcurrentRequestsResolver> requestsResolverProvider;

  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<UploadsSynchronizer> uploadsSynchronizerProvider;

  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the fifteen providers; no dependency is built at construction time.
   */
  public GetConversationDetailsUseCase_Factory(
      Provider<GetItemDetailsLogic> getItemDetailsLogicProvider,
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<ConversationsServerRepository> conversationsServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<ConcurrentRequestsResolver> requestsResolverProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getItemDetailsLogicProvider = getItemDetailsLogicProvider;
    this.conversationsLocalRepositoryProvider = conversationsLocalRepositoryProvider;
    this.conversationsServerRepositoryProvider = conversationsServerRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.commentsServerRepositoryProvider = commentsServerRepositoryProvider;
    this.filesServerRepositoryProvider = filesServerRepositoryProvider;
    this.peopleServerRepositoryProvider = peopleServerRepositoryProvider;
    this.requestsResolverProvider = requestsResolverProvider;
    this.idsCacheProvider = idsCacheProvider;
    this.uploadsSynchronizerProvider = uploadsSynchronizerProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetConversationDetailsUseCase get() {
    // Fifteen provider calls run in sequence on every get, so one call costs whatever all the
    // providers together do; nothing here caches the resulting use case.
    return newInstance(
        getItemDetailsLogicProvider.get(),
        conversationsLocalRepositoryProvider.get(),
        conversationsServerRepositoryProvider.get(),
        usersLocalRepositoryProvider.get(),
        usersServerRepositoryProvider.get(),
        commentsLocalRepositoryProvider.get(),
        commentsServerRepositoryProvider.get(),
        filesServerRepositoryProvider.get(),
        peopleServerRepositoryProvider.get(),
        requestsResolverProvider.get(),
        idsCacheProvider.get(),
        uploadsSynchronizerProvider.get(),
        priorityJobExecutorProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetConversationDetailsUseCase_Factory create(
      Provider<GetItemDetailsLogic> getItemDetailsLogicProvider,
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<ConversationsServerRepository> conversationsServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<ConcurrentRequestsResolver> requestsResolverProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Argument positions must follow the constructor exactly; all fifteen parameter types are
    // different, so a misplaced provider is caught at compile time.
    return new GetConversationDetailsUseCase_Factory(getItemDetailsLogicProvider, conversationsLocalRepositoryProvider, conversationsServerRepositoryProvider, usersLocalRepositoryProvider, usersServerRepositoryProvider, commentsLocalRepositoryProvider, commentsServerRepositoryProvider, filesServerRepositoryProvider, peopleServerRepositoryProvider, requestsResolverProvider, idsCacheProvider, uploadsSynchronizerProvider, priorityJobExecutorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds all fifteen dependencies build the use case with no providers
   * involved.
   */
  public static GetConversationDetailsUseCase newInstance(
      GetItemDetailsLogic getItemDetailsLogic,
      ConversationsLocalRepository conversationsLocalRepository,
      ConversationsServerRepository conversationsServerRepository,
      UsersLocalRepository usersLocalRepository,
      UsersServerRepository usersServerRepository,
      CommentsLocalRepository commentsLocalRepository,
      CommentsServerRepository commentsServerRepository,
      FilesServerRepository filesServerRepository,
      PeopleServerRepository peopleServerRepository,
      ConcurrentRequestsResolver requestsResolver,
      IdsCache idsCache,
      UploadsSynchronizer uploadsSynchronizer,
      PriorityJobExecutor priorityJobExecutor,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Passes the arguments through unchanged and in the same order they were received.
    return new GetConversationDetailsUseCase(getItemDetailsLogic, conversationsLocalRepository, conversationsServerRepository, usersLocalRepository, usersServerRepository, commentsLocalRepository, commentsServerRepository, filesServerRepository, peopleServerRepository, requestsResolver, idsCache, uploadsSynchronizer, priorityJobExecutor, threadExecutor, postExecutionThread);
  }
}
