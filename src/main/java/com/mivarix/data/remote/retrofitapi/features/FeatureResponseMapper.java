/*
 * Converts feature responses into domain Feature objects, singly or as a list, by copying each
 * field into a Feature.Builder.
 */
package com.mivarix.data.remote.retrofitapi.features;

import com.mivarix.domain.entities.Feature;

import java.util.ArrayList;
import java.util.List;

class FeatureResponseMapper {
    public static List<Feature> map(List<FeatureResponse> featureResponses) {
        // The list is presized to the input count, so an empty input yields an empty result.
        List<Feature> features = new ArrayList<>(featureResponses.size());
        for (FeatureResponse response : featureResponses) {
            features.add(map(response));
        }
        return features;
    }

    public static Feature map(FeatureResponse featureResponse) {
        // feature_name becomes the name. The inherited id and timestamps of the response are not
        // copied, unlike in the conversation mapping.
        Feature.Builder builder = new Feature.Builder()
                .setName(featureResponse.feature_name)
                .setEnabled(featureResponse.enabled)
                .setTargetType(featureResponse.target_type)
                .setTargetId(featureResponse.target_id)
                .setAvailability(featureResponse.availability);

        return builder.build();
    }
}
