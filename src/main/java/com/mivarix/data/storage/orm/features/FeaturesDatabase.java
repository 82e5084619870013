/*
 * Local store for the feature set, mapping through FeatureEntityMapper and persisting through a
 * new FeaturesORMController created on each call. Writes replace the whole set and then notify
 * observers.
 */
package com.mivarix.data.storage.orm.features;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.features.FeaturesLocalRepository;
import com.mivarix.data.storage.orm.FeaturesORMController;
import com.mivarix.data.storage.orm.entity.FeatureEntity;
import com.mivarix.domain.entities.Feature;
import com.mivarix.domain.entities.Features;

import java.util.List;

import javax.inject.Inject;

public class FeaturesDatabase extends ObservableRepository implements FeaturesLocalRepository {

    @Inject
    public FeaturesDatabase() {
    }

    @Override
    public void setFeatures(List<Feature> features) {
        // The list is mapped before any rows are cleared, so a null list throws in the mapper
        // while the stored features are still intact.
        final FeaturesORMController featuresORMController = new FeaturesORMController();
        List<FeatureEntity> featureEntityList = FeatureEntityMapper.map(features);
        featuresORMController.clearAllFeatures();
        featuresORMController.addFeatures(featureEntityList);
        // ALL_IDS is used because every stored feature may have changed.
        notifyDataChanged(ALL_IDS);
    }

    @Override
    public Features getFeatures() {
        final FeaturesORMController featuresORMController = new FeaturesORMController();
        List<FeatureEntity> featureEntityList = featuresORMController.getFeatures();
        return FeatureEntityMapper.mapEntities(featureEntityList);
    }
}
