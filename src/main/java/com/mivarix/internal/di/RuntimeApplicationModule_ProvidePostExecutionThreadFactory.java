/*
 * A Factory that yields PostExecutionThread from the module's providePostExecutionThread, with a
 * non-null check on each result. The factory caches nothing itself, and the module method returns
 * UIThread.getInstance().
 */
package com.mivarix.internal.di;

import com.mivarix.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuntimeApplicationModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final RuntimeApplicationModule module;

  public RuntimeApplicationModule_ProvidePostExecutionThreadFactory(
      RuntimeApplicationModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    // Runs through the static helper, so instance and static calls share the null check.
    return providePostExecutionThread(module);
  }

  public static RuntimeApplicationModule_ProvidePostExecutionThreadFactory create(
      RuntimeApplicationModule module) {
    return new RuntimeApplicationModule_ProvidePostExecutionThreadFactory(module);
  }

  public static PostExecutionThread providePostExecutionThread(
      RuntimeApplicationModule instance) {
    // Throws a NullPointerException if providePostExecutionThread returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread());
  }
}
