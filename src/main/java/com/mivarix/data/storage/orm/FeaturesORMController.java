/*
 * Saves, lists and wipes feature rows through the feature DAO of the ORM helper. Each method does
 * nothing when getHelper returns null, and each reports exceptions to
 * checkIfThereIsASpecialSituation instead of throwing, so getFeatures yields an empty list in
 * either case.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.mivarix.data.storage.orm.entity.FeatureEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class FeaturesORMController extends ORMController {

    public void addFeatures(List<FeatureEntity> featureEntities) {
        final List<FeatureEntity> featuresToAdd = featureEntities;
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            final RuntimeExceptionDao<FeatureEntity, String> dao = ormHelper.getFeatureDao();
            try {
                // Writes all features inside one callBatchTasks call. createOrUpdate replaces a
                // feature whose id is already stored, so repeating a feature leaves a single row.
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        for (FeatureEntity featureEntity : featuresToAdd) {
                            dao.createOrUpdate(featureEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addFeatures");
            }
        }
    }

    public void clearAllFeatures() {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<FeatureEntity, String> featureDao = ormHelper.getFeatureDao();
            List<FeatureEntity> features;
            try {
                // Loads the whole table and deletes that list, skipping the delete when nothing is
                // stored.
                features = featureDao.queryForAll();
                if (!features.isEmpty()) {
                    featureDao.delete(features);
                }
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "clearAllFeatures");
            }
        }
    }

    public List<FeatureEntity> getFeatures() {
        List<FeatureEntity> features = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<FeatureEntity, String> featureDao = ormHelper.getFeatureDao();
            try {
                QueryBuilder<FeatureEntity, String> queryBuilder = featureDao.queryBuilder();
                // A query builder with no where clause returns every feature row.
                features = queryBuilder.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getFeatures");
            }
        }
        return features;
    }
}
