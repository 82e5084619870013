/*
 * Fetches the feature list from the API, caches it locally when it has entries, and returns the
 * server's list.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.features.FeaturesApi;
import com.mivarix.data.storage.features.FeaturesLocalRepository;
import com.mivarix.domain.entities.Feature;

import java.util.List;

import javax.inject.Inject;

public class FeaturesDownloader {

  private final FeaturesApi api;
  private final FeaturesLocalRepository localRepository;

  @Inject
  FeaturesDownloader(FeaturesApi api, FeaturesLocalRepository localRepository) {
    this.api = api;
    this.localRepository = localRepository;
  }

  public List<Feature> getFeatures() {
    List<Feature> features = api.get();
    // Only a non-empty list replaces the stored features; an empty response keeps the previous
    // ones.
    if (!features.isEmpty()) {
      localRepository.setFeatures(features);
    }
    return features;
  }
}
