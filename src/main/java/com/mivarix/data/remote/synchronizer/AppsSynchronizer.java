/*
 * Serves app downloads for the apps storage layer by delegating to AppsDownloader, either right
 * away or wrapped in a Runnable.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.apps.AppsServerRepository;
import com.mivarix.synchro.downloads.AppsDownloader;

import javax.inject.Inject;

public class AppsSynchronizer implements AppsServerRepository {

  private final AppsDownloader downloader;

  @Inject
  public AppsSynchronizer(AppsDownloader appDownloader) {
    this.downloader = appDownloader;
  }

  @Override
  public Runnable getDeferredApps() {
    // Nothing is downloaded until the caller runs the returned Runnable, and each run starts a new
    // download.
    return new Runnable() {
      @Override
      public void run() {
        downloader.getApps();
      }
    };
  }

  @Override
  public void getApps() {
    downloader.getApps();
  }
}
