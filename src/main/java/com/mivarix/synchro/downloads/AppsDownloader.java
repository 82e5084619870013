/*
 * Fetches the app list from the remote API, caches it locally when it has entries, and returns
 * what the server sent.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.apps.AppsApi;
import com.mivarix.data.storage.apps.AppsLocalRepository;
import com.mivarix.domain.entities.App;

import java.util.List;

import javax.inject.Inject;

public class AppsDownloader {

  private final AppsApi api;
  private final AppsLocalRepository localRepository;

  @Inject
  AppsDownloader (AppsApi api, AppsLocalRepository localRepository) {
    this.api = api;
    this.localRepository = localRepository;
  }

  public List<App> getApps() {
    List<App> apps = api.get();
    // An empty list leaves the stored apps as they were, so a blank response does not clear the
    // cache.
    if (!apps.isEmpty()) {
      localRepository.setApps(apps);
    }
    return apps;
  }
}
