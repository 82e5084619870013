/*
 * Fetches the current user's profile from the API, stores it locally when present, and returns it.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.me.MeApi;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.entities.Me;

import javax.inject.Inject;

public class MeDownloader {

  private final MeApi meApi;
  private final MeLocalRepository meLocalRepository;

  @Inject
  public MeDownloader(MeApi meApi, MeLocalRepository meLocalRepository) {
    this.meApi = meApi;
    this.meLocalRepository = meLocalRepository;
  }

  public Me getMe() {
    Me me = meApi.getMe();
    // A null response leaves the stored profile untouched and is passed back to the caller as
    // null.
    if (me != null) {
      meLocalRepository.storeMe(me);
    }
    return me;
  }
}
