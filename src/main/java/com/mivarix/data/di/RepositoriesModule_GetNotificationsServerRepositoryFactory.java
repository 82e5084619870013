/*
 * Supplies a NotificationsServerRepository for Dagger: get takes a NotificationsDownloader from
 * the provider and passes it to RepositoriesModule.getNotificationsServerRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.synchro.downloads.NotificationsDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_GetNotificationsServerRepositoryFactory implements Factory<NotificationsServerRepository> {
  private final RepositoriesModule module;
  /**
   * Read on each get, so every repository is built from whatever downloader the provider returns
   * at that moment.
   */
  private final Provider<NotificationsDownloader> downloaderProvider;

  public RepositoriesModule_GetNotificationsServerRepositoryFactory(RepositoriesModule module, Provider<NotificationsDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public NotificationsServerRepository get() {
    return getNotificationsServerRepository(module, downloaderProvider.get());
  }

  /**
   * Only wraps the module and provider in a new factory.
   */
  public static RepositoriesModule_GetNotificationsServerRepositoryFactory create(RepositoriesModule module, Provider<NotificationsDownloader> downloaderProvider) {
    return new RepositoriesModule_GetNotificationsServerRepositoryFactory(module, downloaderProvider);
  }

  public static NotificationsServerRepository getNotificationsServerRepository(RepositoriesModule module, NotificationsDownloader downloader) {
    // The result is checked for null, so a module method returning null fails at injection time.
    return Preconditions.checkNotNullFromProvides(module.getNotificationsServerRepository(downloader));
  }
}
