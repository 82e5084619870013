/*
 * Dagger factory for AddSearchQueryUseCase, built from a search-query repository provider and a
 * thread executor provider. create stores the two providers. get asks each for a value and hands
 * both to newInstance, which calls the package-private constructor.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.data.storage.search.SearchQueryLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddSearchQueryUseCase_Factory
    implements Factory<AddSearchQueryUseCase> {
  private final Provider<SearchQueryLocalRepository>
      searchQueryLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public AddSearchQueryUseCase_Factory(
      Provider<SearchQueryLocalRepository> searchQueryLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.searchQueryLocalRepositoryProvider = searchQueryLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Every call yields a new use case, so each has its own query field.
   */
  @Override
  public AddSearchQueryUseCase get() {
    return newInstance(
        searchQueryLocalRepositoryProvider.get(),
        threadExecutorProvider.get());
  }

  public static AddSearchQueryUseCase_Factory create(
      Provider<SearchQueryLocalRepository> searchQueryLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new AddSearchQueryUseCase_Factory(
        searchQueryLocalRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Static path for constructing the use case directly from a repository and an executor that are
   * already available.
   */
  public static AddSearchQueryUseCase newInstance(
      SearchQueryLocalRepository searchQueryLocalRepository,
      ThreadExecutor threadExecutor) {
    return new AddSearchQueryUseCase(
        searchQueryLocalRepository, threadExecutor);
  }
}
