/*
 * Supplies SearchRendererBuilder instances for dependency injection. The factory itself is one
 * shared object, but each get call builds a new builder.
 */
package com.mivarix.presentation.search;

import dagger.internal.Factory;

public final class SearchRendererBuilder_Factory implements Factory<SearchRendererBuilder> {
  @Override
  public SearchRendererBuilder get() {
    return newInstance();
  }

  public static SearchRendererBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRendererBuilder newInstance() {
    return new SearchRendererBuilder();
  }

  /**
   * Holder class delays creating the shared factory until create first runs, relying on class
   * initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final SearchRendererBuilder_Factory INSTANCE = new SearchRendererBuilder_Factory();
  }
}
