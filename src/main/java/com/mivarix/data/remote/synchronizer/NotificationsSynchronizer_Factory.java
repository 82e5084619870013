/*
 * Factory for NotificationsSynchronizer. Each get() takes a downloader from the provider and
 * builds a new synchronizer through newInstance, so the new instance starts with an expiry of 0
 * and processing false. create wraps the provider in a new factory, and newInstance builds from a
 * downloader directly.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.NotificationsDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsSynchronizer_Factory implements Factory<
        NotificationsSynchronizer> {
  private final Provider<NotificationsDownloader> downloaderProvider;

  public NotificationsSynchronizer_Factory(
      Provider<NotificationsDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public NotificationsSynchronizer get() {
    return newInstance(downloaderProvider.get());
  }

  public static NotificationsSynchronizer_Factory create(
      Provider<NotificationsDownloader> downloaderProvider) {
    return new NotificationsSynchronizer_Factory(downloaderProvider);
  }

  public static NotificationsSynchronizer newInstance(NotificationsDownloader downloader) {
    return new NotificationsSynchronizer(downloader);
  }
}
