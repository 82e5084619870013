/*
 * A Factory that yields PriorityJobExecutor from the module's providePriorityThreadExecutor, with
 * a non-null check on each result. It holds only the module reference and no cached executor.
 */
package com.mivarix.internal.di;

import com.mivarix.domain.PriorityJobExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuntimeApplicationModule_ProvidePriorityThreadExecutorFactory
    implements Factory<PriorityJobExecutor> {
  private final RuntimeApplicationModule module;

  public RuntimeApplicationModule_ProvidePriorityThreadExecutorFactory(
      RuntimeApplicationModule module) {
    this.module = module;
  }

  @Override
  public PriorityJobExecutor get() {
    // Each call reaches the module again, and the module returns
    // PriorityJobExecutor.getInstance().
    return providePriorityThreadExecutor(module);
  }

  public static RuntimeApplicationModule_ProvidePriorityThreadExecutorFactory create(
      RuntimeApplicationModule module) {
    return new RuntimeApplicationModule_ProvidePriorityThreadExecutorFactory(module);
  }

  public static PriorityJobExecutor providePriorityThreadExecutor(
      RuntimeApplicationModule instance) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePriorityThreadExecutor());
  }
}
