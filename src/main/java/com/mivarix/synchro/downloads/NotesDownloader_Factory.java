/*
 * Dagger factory that creates NotesDownloader instances from three providers: the notes API, the
 * notes repository and the projects repository.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.notes.NotesApi;
import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotesDownloader_Factory implements Factory<NotesDownloader> {
  private final Provider<NotesApi> apiProvider;

  private final Provider<NotesLocalRepository> localRepositoryProvider;

  /**
   * A third provider is needed because the downloader looks up projects locally before calling the
   * notes API.
   */
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public NotesDownloader_Factory(
      Provider<NotesApi> apiProvider,
      Provider<NotesLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  /**
   * Pulls a value from all three providers on each call, so sharing between instances depends
   * entirely on how those providers are scoped.
   */
  @Override
  public NotesDownloader get() {
    return newInstance(apiProvider.get(), localRepositoryProvider.get(), projectsLocalRepositoryProvider.get());
  }

  /**
   * Stores the three providers without resolving them; the argument order matches the constructor,
   * and swapping the two repositories would not compile since their types differ.
   */
  public static NotesDownloader_Factory create(
      Provider<NotesApi> apiProvider,
      Provider<NotesLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new NotesDownloader_Factory(apiProvider, localRepositoryProvider, projectsLocalRepositoryProvider);
  }

  /**
   * Direct construction from three ready dependencies in API, notes repository, projects
   * repository order; get builds through this same method.
   */
  public static NotesDownloader newInstance(NotesApi api,
                                            NotesLocalRepository notesLocalRepository,
                                            ProjectsLocalRepository projectsLocalRepository) {
    return new NotesDownloader(api, notesLocalRepository, projectsLocalRepository);
  }
}
