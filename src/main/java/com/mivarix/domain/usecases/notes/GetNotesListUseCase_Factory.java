/*
 * Supplies GetNotesListUseCase objects to Dagger from nine providers: note and project
 * repositories on the local and server side, an id cache, an uploads synchronizer and three
 * executors. The constructor or create stores the providers, and each get call pulls one value
 * from every provider and passes them to newInstance, which calls the use case constructor.
 * Nothing but the providers is kept between calls, so every get call builds a separate use case
 * object.
 */
package com.mivarix.domain.usecases.notes;

import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.notes.NotesServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.synchro.uploads.UploadsSynchronizer;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNotesListUseCase_Factory implements Factory<GetNotesListUseCase> {
  /**
   * The nine provider fields are final and set only in the constructor, so one factory keeps the
   * same dependency sources for its whole life; they are read only in get.
   */
  private final Provider<NotesLocalRepository> notesLocalRepositoryProvider;

  private final Provider<NotesServerRepository> notesServerRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;

  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<UploadsSynchronizer> uploadsSynchronizerProvider;

  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public GetNotesListUseCase_Factory(
      Provider<NotesLocalRepository> notesLocalRepositoryProvider,
      Provider<NotesServerRepository> notesServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.notesLocalRepositoryProvider = notesLocalRepositoryProvider;
    this.notesServerRepositoryProvider = notesServerRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.idsCacheProvider = idsCacheProvider;
    this.uploadsSynchronizerProvider = uploadsSynchronizerProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNotesListUseCase get() {
    // Each provider's get is called once per request, in the order of the use case constructor's
    // parameters; whether a provider hands back a fresh or a shared object is decided by that
    // provider, not here.
    return newInstance(
        notesLocalRepositoryProvider.get(),
        notesServerRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        projectsServerRepositoryProvider.get(),
        idsCacheProvider.get(),
        uploadsSynchronizerProvider.get(),
        priorityJobExecutorProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut to the constructor; it creates no dependency values itself.
   */
  public static GetNotesListUseCase_Factory create(
      Provider<NotesLocalRepository> notesLocalRepositoryProvider,
      Provider<NotesServerRepository> notesServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNotesListUseCase_Factory(
        notesLocalRepositoryProvider,
        notesServerRepositoryProvider,
        projectsLocalRepositoryProvider,
        projectsServerRepositoryProvider,
        idsCacheProvider,
        uploadsSynchronizerProvider,
        priorityJobExecutorProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from ready values, bypassing the providers, for callers that
   * already hold all nine dependencies; adding or reordering a use case constructor parameter
   * needs the same change here, in get, in create and in the constructor.
   */
  public static GetNotesListUseCase newInstance(
      NotesLocalRepository notesLocalRepository,
      NotesServerRepository notesServerRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ProjectsServerRepository projectsServerRepository,
      IdsCache idsCache,
      UploadsSynchronizer uploadsSynchronizer,
      PriorityJobExecutor priorityJobExecutor,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetNotesListUseCase(
        notesLocalRepository,
        notesServerRepository,
        projectsLocalRepository,
        projectsServerRepository,
        idsCache,
        uploadsSynchronizer,
        priorityJobExecutor,
        threadExecutor,
        postExecutionThread);
  }
}
