/*
 * Dagger factory for ListSearchQueryUseCase, holding providers for the search-query repository,
 * the thread executor and the post-execution thread. create assembles it from those three
 * providers. get draws one value from each on every call and passes them, in that order, to
 * newInstance. newInstance then calls the use case's package-private constructor.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.data.storage.search.SearchQueryLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListSearchQueryUseCase_Factory
    implements Factory<ListSearchQueryUseCase> {
  private final Provider<SearchQueryLocalRepository>
      searchQueryLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ListSearchQueryUseCase_Factory(
      Provider<SearchQueryLocalRepository> searchQueryLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.searchQueryLocalRepositoryProvider = searchQueryLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a separate use case per call, so a callback set on one instance does not reach
   * another.
   */
  @Override
  public ListSearchQueryUseCase get() {
    return newInstance(
        searchQueryLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ListSearchQueryUseCase_Factory create(
      Provider<SearchQueryLocalRepository> searchQueryLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ListSearchQueryUseCase_Factory(
        searchQueryLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Static route to the constructor when all three dependencies are already available, with no
   * providers involved.
   */
  public static ListSearchQueryUseCase newInstance(
      SearchQueryLocalRepository searchQueryLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ListSearchQueryUseCase(
        searchQueryLocalRepository, threadExecutor, postExecutionThread);
  }
}
