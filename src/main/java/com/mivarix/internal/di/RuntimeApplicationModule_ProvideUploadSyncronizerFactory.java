/*
 * Supplies UploadsSynchronizer through Dagger's Factory interface by calling the module's
 * provideUploadSyncronizer, which takes no dependencies. get() delegates to the static helper,
 * which throws a NullPointerException if the module returns null.
 */
package com.mivarix.internal.di;

import com.mivarix.synchro.uploads.UploadsSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuntimeApplicationModule_ProvideUploadSyncronizerFactory implements Factory<UploadsSynchronizer> {
  private final RuntimeApplicationModule module;

  public RuntimeApplicationModule_ProvideUploadSyncronizerFactory(RuntimeApplicationModule module) {
    this.module = module;
  }

  @Override
  public UploadsSynchronizer get() {
    // The module is called again on every get(), because this class keeps no instance.
    return provideUploadSyncronizer(module);
  }

  public static RuntimeApplicationModule_ProvideUploadSyncronizerFactory create(
      RuntimeApplicationModule module) {
    return new RuntimeApplicationModule_ProvideUploadSyncronizerFactory(module);
  }

  public static UploadsSynchronizer provideUploadSyncronizer(RuntimeApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadSyncronizer());
  }
}
