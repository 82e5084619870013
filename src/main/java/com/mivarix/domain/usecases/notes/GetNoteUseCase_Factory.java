/*
 * Builds GetNoteUseCase objects for Dagger from five providers, one for each constructor argument:
 * create stores them, get resolves them, and newInstance passes the resolved values to the
 * constructor.
 */
package com.mivarix.domain.usecases.notes;

import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.notes.NotesServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNoteUseCase_Factory implements Factory<GetNoteUseCase> {
  /**
   * All five providers stay unresolved until get is called.
   */
  private final Provider<NotesLocalRepository> localRepositoryProvider;

  private final Provider<NotesServerRepository> serverRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNoteUseCase_Factory(
      Provider<NotesLocalRepository> localRepositoryProvider,
      Provider<NotesServerRepository> serverRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNoteUseCase get() {
    // Each get resolves every provider anew and returns a new use case. Each instance therefore
    // has its own callback, note and refresh flags, even when the repositories and executors it
    // receives are shared.
    return newInstance(localRepositoryProvider.get(), serverRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetNoteUseCase_Factory create(
      Provider<NotesLocalRepository> localRepositoryProvider,
      Provider<NotesServerRepository> serverRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // create adds nothing beyond the constructor; it offers a static way to wrap the providers.
    return new GetNoteUseCase_Factory(localRepositoryProvider, serverRepositoryProvider, projectsLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetNoteUseCase newInstance(
      NotesLocalRepository localRepository,
      NotesServerRepository serverRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Being in the same package lets this call the use case's package-private constructor.
    // Arguments go in the order local notes, server notes, local projects, executor,
    // post-execution thread.
    return new GetNoteUseCase(localRepository, serverRepository, projectsLocalRepository, threadExecutor, postExecutionThread);
  }
}
