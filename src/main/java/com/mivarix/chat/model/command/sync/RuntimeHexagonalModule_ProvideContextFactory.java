/*
 * Exposes the module's Context through a provider that has no dependencies of its own. Each get
 * calls provideContext on the stored module, and null is rejected.
 */
package com.mivarix.chat.model.command.sync;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuntimeHexagonalModule_ProvideContextFactory implements Factory<Context> {
  private final RuntimeHexagonalModule module;

  public RuntimeHexagonalModule_ProvideContextFactory(RuntimeHexagonalModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The module is the only source, so whatever Context it holds is returned on every call
    // without being stored here.
    return provideContext(module);
  }

  public static RuntimeHexagonalModule_ProvideContextFactory create(RuntimeHexagonalModule module) {
    return new RuntimeHexagonalModule_ProvideContextFactory(module);
  }

  public static Context provideContext(RuntimeHexagonalModule instance) {
    // A null Context from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
