/*
 * Supplies GetConversationsListUseCase objects from nine providers: local and server repositories
 * for conversations and for projects, an IdsCache, an UploadsSynchronizer, a PriorityJobExecutor,
 * a ThreadExecutor and a PostExecutionThread. get asks each provider once, in field order, and
 * hands the nine values to newInstance, which calls the use case constructor. create is the static
 * equivalent of the constructor. It shares the IdsCache, UploadsSynchronizer and
 * PriorityJobExecutor types with the details factory in this package, but pairs them with project
 * repositories instead of user, comment, file and people ones.
 */
package com.mivarix.domain.usecases.conversations;

import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.synchro.uploads.UploadsSynchronizer;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConversationsListUseCase_Factory implements Factory<GetConversationsListUseCase> {
  /**
   * Each field stays fixed after construction; the factory never replaces a provider.
   */
  private final Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider;

  private final Provider<ConversationsServerRepository> conversationsServerRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  /**
   * This is the only factory in this package that asks for a ProjectsServerRepository; the others
   * that touch projects use only the local one.
   */
  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;

  /**
   * IdsCache and UploadsSynchronizer come from the upload synchronization packages rather than
   * storage, and are passed through unchanged.
   */
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<UploadsSynchronizer> uploadsSynchronizerProvider;

  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the nine providers without calling any of them.
   */
  public GetConversationsListUseCase_Factory(
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<ConversationsServerRepository> conversationsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.conversationsLocalRepositoryProvider = conversationsLocalRepositoryProvider;
    this.conversationsServerRepositoryProvider = conversationsServerRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.idsCacheProvider = idsCacheProvider;
    this.uploadsSynchronizerProvider = uploadsSynchronizerProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetConversationsListUseCase get() {
    // A fresh use case is returned on each call; any sharing of the cache, synchronizer or
    // executors between instances depends on the providers, not on this factory.
    return newInstance(
        conversationsLocalRepositoryProvider.get(),
        conversationsServerRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        projectsServerRepositoryProvider.get(),
        idsCacheProvider.get(),
        uploadsSynchronizerProvider.get(),
        priorityJobExecutorProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the public constructor; the nine providers must be given in the same order as
   * the fields.
   */
  public static GetConversationsListUseCase_Factory create(
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<ConversationsServerRepository> conversationsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetConversationsListUseCase_Factory(
        conversationsLocalRepositoryProvider,
        conversationsServerRepositoryProvider,
        projectsLocalRepositoryProvider,
        projectsServerRepositoryProvider,
        idsCacheProvider,
        uploadsSynchronizerProvider,
        priorityJobExecutorProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The parameter order is conversations local, conversations server, projects local, projects
   * server, then the cache, the synchronizer and the three executor-related types, matching the
   * constructor call below.
   */
  public static GetConversationsListUseCase newInstance(
      ConversationsLocalRepository conversationsLocalRepository,
      ConversationsServerRepository conversationsServerRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ProjectsServerRepository projectsServerRepository,
      IdsCache idsCache,
      UploadsSynchronizer uploadsSynchronizer,
      PriorityJobExecutor priorityJobExecutor,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetConversationsListUseCase(
        conversationsLocalRepository,
        conversationsServerRepository,
        projectsLocalRepository,
        projectsServerRepository,
        idsCache,
        uploadsSynchronizer,
        priorityJobExecutor,
        threadExecutor,
        postExecutionThread);
  }
}
