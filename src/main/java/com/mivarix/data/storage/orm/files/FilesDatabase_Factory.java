/*
 * Factory for FilesDatabase that keeps providers for the IdsCache and the Context. Unlike the
 * features factory, create() returns a new factory on every call.
 */
package com.mivarix.data.storage.orm.files;

import android.content.Context;

import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilesDatabase_Factory implements Factory<FilesDatabase> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<Context> contextProvider;

  public FilesDatabase_Factory(
      Provider<IdsCache> idsCacheProvider, Provider<Context> contextProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesDatabase get() {
    // Both providers are asked again on each get(), and the results go into a new FilesDatabase,
    // so whether instances are shared depends on how those providers are bound.
    return newInstance(idsCacheProvider.get(), contextProvider.get());
  }

  public static FilesDatabase_Factory create(
      Provider<IdsCache> idsCacheProvider, Provider<Context> contextProvider) {
    return new FilesDatabase_Factory(idsCacheProvider, contextProvider);
  }

  public static FilesDatabase newInstance(IdsCache idsCache, Context context) {
    return new FilesDatabase(idsCache, context);
  }
}
