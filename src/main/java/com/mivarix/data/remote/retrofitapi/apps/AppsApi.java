package com.mivarix.data.remote.retrofitapi.apps;

import com.mivarix.domain.entities.App;

import java.util.List;

/**
 * Read-only source of apps; AppsRetrofitApi implements it over HTTP.
 */
public interface AppsApi {

  /**
   * Get app information from server
   * @return list of available apps
   */
  List<App> get();

}
