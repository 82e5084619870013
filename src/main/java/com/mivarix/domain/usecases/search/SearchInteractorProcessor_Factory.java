/*
 * Dagger factory for SearchInteractorProcessor, which takes no dependencies. get builds a new
 * processor each time, starting with no extractors.
 */
package com.mivarix.domain.usecases.search;

import dagger.internal.Factory;

public final class SearchInteractorProcessor_Factory
    implements Factory<SearchInteractorProcessor> {
  @Override
  public SearchInteractorProcessor get() {
    return newInstance();
  }

  public static SearchInteractorProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchInteractorProcessor newInstance() {
    return new SearchInteractorProcessor();
  }

  /**
   * Holds the one shared factory, created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final SearchInteractorProcessor_Factory INSTANCE = new SearchInteractorProcessor_Factory();
  }
}
