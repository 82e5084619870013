/*
 * Dagger factory for SearchTaskExtractor, built around one ProjectsLocalRepository provider.
 * create wraps the provider. get fetches a repository on every call and passes it to newInstance.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchTaskExtractor_Factory
    implements Factory<SearchTaskExtractor> {
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public SearchTaskExtractor_Factory(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  @Override
  public SearchTaskExtractor get() {
    return newInstance(projectsLocalRepositoryProvider.get());
  }

  public static SearchTaskExtractor_Factory create(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new SearchTaskExtractor_Factory(projectsLocalRepositoryProvider);
  }

  /**
   * Same package as SearchTaskExtractor, which is what lets it call that class's package-private
   * constructor.
   */
  public static SearchTaskExtractor newInstance(
      ProjectsLocalRepository projectsLocalRepository) {
    return new SearchTaskExtractor(projectsLocalRepository);
  }
}
