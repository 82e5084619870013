/*
 * A Factory that builds HintsLocalDataSource by asking contextProvider for a Context, then passing
 * it to the module's provideHintsLocalDataSource. The static helper applies the non-null check to
 * the result. This class stores no instance, so each get() runs the module method again.
 */
package com.mivarix.internal.di;

import android.content.Context;

import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RuntimeApplicationModule_ProvideHintsLocalDataSourceFactory
    implements Factory<HintsLocalDataSource> {
  private final RuntimeApplicationModule module;

  /**
   * Supplies the Context argument lazily; it is read on every get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public RuntimeApplicationModule_ProvideHintsLocalDataSourceFactory(
      RuntimeApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HintsLocalDataSource get() {
    // The Context is fetched first and then passed to the module, so a failure while providing
    // Context surfaces before any HintsLocalDataSource is built.
    return provideHintsLocalDataSource(module, contextProvider.get());
  }

  public static RuntimeApplicationModule_ProvideHintsLocalDataSourceFactory create(
      RuntimeApplicationModule module, Provider<Context> contextProvider) {
    return new RuntimeApplicationModule_ProvideHintsLocalDataSourceFactory(
        module, contextProvider);
  }

  public static HintsLocalDataSource provideHintsLocalDataSource(
      RuntimeApplicationModule instance, Context context) {
    // A null return from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHintsLocalDataSource(context));
  }
}
