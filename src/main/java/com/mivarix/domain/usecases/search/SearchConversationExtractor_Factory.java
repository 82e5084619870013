/*
 * Dagger factory for SearchConversationExtractor. get takes a ProjectsLocalRepository from its
 * provider on each call and builds a new extractor through newInstance. create wraps a provider in
 * a factory.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchConversationExtractor_Factory
    implements Factory<SearchConversationExtractor> {
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  public SearchConversationExtractor_Factory(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
  }

  @Override
  public SearchConversationExtractor get() {
    return newInstance(projectsLocalRepositoryProvider.get());
  }

  public static SearchConversationExtractor_Factory create(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider) {
    return new SearchConversationExtractor_Factory(projectsLocalRepositoryProvider);
  }

  /**
   * Sits in the extractor's package, so it can reach the package-private constructor.
   */
  public static SearchConversationExtractor newInstance(
      ProjectsLocalRepository projectsLocalRepository) {
    return new SearchConversationExtractor(projectsLocalRepository);
  }
}
