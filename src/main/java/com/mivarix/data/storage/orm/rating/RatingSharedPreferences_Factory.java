/*
 * Dagger factory for RatingSharedPreferences. Each get asks the Context provider for a Context and
 * builds a new instance, so the factory itself caches nothing. create returns a new factory that
 * wraps the given provider.
 */
package com.mivarix.data.storage.orm.rating;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RatingSharedPreferences_Factory implements Factory<RatingSharedPreferences> {
  private final Provider<Context> contextProvider;

  public RatingSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RatingSharedPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static RatingSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new RatingSharedPreferences_Factory(contextProvider);
  }

  public static RatingSharedPreferences newInstance(Context context) {
    return new RatingSharedPreferences(context);
  }
}
