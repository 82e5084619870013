/*
 * Builds SearchUseCase instances for dependency injection by holding one Provider per constructor
 * dependency and resolving them on demand. get asks each provider for a value in constructor order
 * and hands the values to newInstance, which calls the package-private constructor. create is a
 * static shortcut for the factory constructor.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.data.storage.search.SearchServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  /**
   * Providers are kept instead of values so each dependency is resolved only when get is called.
   */
  private final Provider<SearchServerRepository> searchServerRepositoryProvider;

  private final Provider<SearchInteractorProcessor> searchInteractorProcessorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchUseCase_Factory(
      Provider<SearchServerRepository> searchServerRepositoryProvider,
      Provider<SearchInteractorProcessor> searchInteractorProcessorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.searchServerRepositoryProvider = searchServerRepositoryProvider;
    this.searchInteractorProcessorProvider = searchInteractorProcessorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchUseCase get() {
    // Every call constructs a new SearchUseCase; whether the dependencies themselves are shared
    // depends on the providers passed in.
    return newInstance(searchServerRepositoryProvider.get(),
        searchInteractorProcessorProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SearchUseCase_Factory create(
      Provider<SearchServerRepository> searchServerRepositoryProvider,
      Provider<SearchInteractorProcessor> searchInteractorProcessorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchUseCase_Factory(searchServerRepositoryProvider,
        searchInteractorProcessorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static so that callers already holding resolved dependencies can build a use case without
   * providers. It must stay in this package to reach the constructor, which has no access
   * modifier.
   */
  public static SearchUseCase newInstance(SearchServerRepository searchServerRepository,
      SearchInteractorProcessor searchInteractorProcessor, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SearchUseCase(searchServerRepository, searchInteractorProcessor, threadExecutor,
        postExecutionThread);
  }
}
