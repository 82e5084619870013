/*
 * Dagger factory for SearchQueriesDatabase, which has no dependencies; create returns one lazily
 * built shared factory, while get and newInstance create a new repository on each call.
 */
package com.mivarix.data.storage.orm.search;

import dagger.internal.Factory;

public final class SearchQueriesDatabase_Factory implements Factory<SearchQueriesDatabase> {
  @Override
  public SearchQueriesDatabase get() {
    return newInstance();
  }

  public static SearchQueriesDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchQueriesDatabase newInstance() {
    return new SearchQueriesDatabase();
  }

  private static final class InstanceHolder {
    static final SearchQueriesDatabase_Factory INSTANCE = new SearchQueriesDatabase_Factory();
  }
}
