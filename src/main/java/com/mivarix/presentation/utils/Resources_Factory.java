/*
 * Dagger factory for Resources: get takes a Context from the provider on each call and returns a
 * new Resources wrapping it, while create and newInstance are the static ways in.
 */
package com.mivarix.presentation.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Resources_Factory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public Resources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return newInstance(contextProvider.get());
  }

  public static Resources_Factory create(Provider<Context> contextProvider) {
    return new Resources_Factory(contextProvider);
  }

  public static Resources newInstance(Context context) {
    return new Resources(context);
  }
}
