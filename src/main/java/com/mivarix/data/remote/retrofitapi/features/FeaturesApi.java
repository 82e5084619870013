/*
 * Declares a single read that returns features as domain objects.
 */
package com.mivarix.data.remote.retrofitapi.features;

import com.mivarix.domain.entities.Feature;

import java.util.List;

public interface FeaturesApi {
    List<Feature> get();
}
