/*
 * Supplies ImagesProvider instances by taking a Context from the given provider at each request
 * and passing it to the package-visible constructor.
 */
package com.mivarix.data.storage.images;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImagesProvider_Factory implements Factory<ImagesProvider> {
  private final Provider<Context> contextProvider;

  public ImagesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagesProvider get() {
    // Each call builds a new ImagesProvider, so instances are not shared.
    return newInstance(contextProvider.get());
  }

  public static ImagesProvider_Factory create(Provider<Context> contextProvider) {
    return new ImagesProvider_Factory(contextProvider);
  }

  public static ImagesProvider newInstance(Context context) {
    return new ImagesProvider(context);
  }
}
