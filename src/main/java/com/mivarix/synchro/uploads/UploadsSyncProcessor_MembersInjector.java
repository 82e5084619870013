/*
 * Writes an UploadsSynchronizer into the package-private field of an UploadsSyncProcessor. It does
 * this either from a stored provider through injectMembers or directly through the static method.
 */
package com.mivarix.synchro.uploads;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UploadsSyncProcessor_MembersInjector implements MembersInjector<UploadsSyncProcessor> {
  private final Provider<UploadsSynchronizer> uploadsSynchronizerProvider;

  public UploadsSyncProcessor_MembersInjector(
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider) {
    this.uploadsSynchronizerProvider = uploadsSynchronizerProvider;
  }

  public static MembersInjector<UploadsSyncProcessor> create(
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider) {
    return new UploadsSyncProcessor_MembersInjector(uploadsSynchronizerProvider);
  }

  @Override
  public void injectMembers(UploadsSyncProcessor instance) {
    // Each call asks the provider again, so whether instances share one synchronizer depends on
    // that provider.
    injectUploadsSynchronizer(instance, uploadsSynchronizerProvider.get());
  }

  /**
   * The instance parameter is cast, so passing anything but an UploadsSyncProcessor throws
   * ClassCastException.
   */
  public static void injectUploadsSynchronizer(Object instance,
      UploadsSynchronizer uploadsSynchronizer) {
    ((UploadsSyncProcessor) instance).uploadsSynchronizer = uploadsSynchronizer;
  }
}
