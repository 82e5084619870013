/*
 * A Factory that yields ThreadExecutor from the module's provideThreadExecutor, with a non-null
 * check on each result. It holds only the module reference and no cached executor.
 */
package com.mivarix.internal.di;

import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuntimeApplicationModule_ProvideThreadExecutorFactory
    implements Factory<ThreadExecutor> {
  private final RuntimeApplicationModule module;

  public RuntimeApplicationModule_ProvideThreadExecutorFactory(RuntimeApplicationModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    // Each call asks the module again, and the module returns JobExecutor.getInstance().
    return provideThreadExecutor(module);
  }

  public static RuntimeApplicationModule_ProvideThreadExecutorFactory create(
      RuntimeApplicationModule module) {
    return new RuntimeApplicationModule_ProvideThreadExecutorFactory(module);
  }

  public static ThreadExecutor provideThreadExecutor(RuntimeApplicationModule instance) {
    // A null return from provideThreadExecutor becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadExecutor());
  }
}
