/*
 * A Factory that yields the module's stored Context by calling provideContext on each get(). The
 * result passes a non-null check first, so a module built with a null Context fails when the
 * Context is first requested.
 */
package com.mivarix.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuntimeApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final RuntimeApplicationModule module;

  public RuntimeApplicationModule_ProvideContextFactory(RuntimeApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No caching happens here, but provideContext returns the same field every time.
    return provideContext(module);
  }

  public static RuntimeApplicationModule_ProvideContextFactory create(
      RuntimeApplicationModule module) {
    return new RuntimeApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(RuntimeApplicationModule instance) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
