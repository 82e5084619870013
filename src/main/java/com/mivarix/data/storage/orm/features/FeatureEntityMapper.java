/*
 * Converts features between the domain Feature type and the FeatureEntity table row in both
 * directions. Each way copies the same five values: name, enabled, target type, target id and
 * availability. The list methods loop over their input, and overload resolution picks the matching
 * private single-item map for each element.
 */
package com.mivarix.data.storage.orm.features;

import com.mivarix.data.storage.orm.entity.FeatureEntity;
import com.mivarix.domain.entities.Feature;
import com.mivarix.domain.entities.Features;

import java.util.ArrayList;
import java.util.List;

class FeatureEntityMapper {
    /**
     * Produces one entity per feature in input order; an empty list yields an empty list.
     */
    public static List<FeatureEntity> map(List<Feature> features) {
        final List<FeatureEntity> featureEntities = new ArrayList<>(features.size());

        for (Feature feature: features) {
            featureEntities.add(map(feature));
        }

        return featureEntities;
    }

    private static FeatureEntity map(Feature feature) {
        FeatureEntity featureEntity = new FeatureEntity();

        featureEntity.name = feature.getName();
        featureEntity.enabled = feature.isEnabled();
        featureEntity.targetType = feature.getTargetType();
        featureEntity.targetId = feature.getTargetId();
        featureEntity.availability = feature.getAvailability();

        return featureEntity;
    }

    /**
     * Read direction: turns stored rows into domain features and then wraps them in a Features
     * object through its builder.
     */
    static Features mapEntities(List<FeatureEntity> featureEntities) {
        final List<Feature> features = new ArrayList<>(featureEntities.size());

        for (FeatureEntity entity: featureEntities) {
            features.add(map(entity));
        }

        return new Features.Builder().with(features).build();
    }

    /**
     * No entity fields beyond the five listed are carried into the domain object.
     */
    private static Feature map(FeatureEntity featureEntity) {
        return new Feature.Builder()
                .setName(featureEntity.name)
                .setEnabled(featureEntity.enabled)
                .setTargetType(featureEntity.targetType)
                .setTargetId(featureEntity.targetId)
                .setAvailability(featureEntity.availability)
                .build();
    }
}
