/*
 * Sets the two injected fields of UploadsSynchronizer, the upload repository and the update
 * manager. The values come from providers in injectMembers or from the caller in the static
 * methods.
 */
package com.mivarix.synchro.uploads;

import com.mivarix.presentation.startup.UpdateManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UploadsSynchronizer_MembersInjector implements MembersInjector<UploadsSynchronizer> {
  private final Provider<UploadLocalRepository> uploadLocalRepositoryProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  public UploadsSynchronizer_MembersInjector(Provider<UploadLocalRepository> uploadLocalRepositoryProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.uploadLocalRepositoryProvider = uploadLocalRepositoryProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  public static MembersInjector<UploadsSynchronizer> create(
      Provider<UploadLocalRepository> uploadLocalRepositoryProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new UploadsSynchronizer_MembersInjector(uploadLocalRepositoryProvider, updateManagerProvider);
  }

  @Override
  public void injectMembers(UploadsSynchronizer instance) {
    // Each provider is queried once per call, repository first, and nothing here checks the values
    // for null.
    injectUploadLocalRepository(instance, uploadLocalRepositoryProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  /**
   * These static setters write straight into package-private fields, so a component can inject
   * without creating an instance of this class.
   */
  public static void injectUploadLocalRepository(UploadsSynchronizer instance,
      UploadLocalRepository uploadLocalRepository) {
    instance.uploadLocalRepository = uploadLocalRepository;
  }

  public static void injectUpdateManager(UploadsSynchronizer instance,
      UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
