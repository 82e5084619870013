/*
 * Saves, lists and wipes app rows through the app DAO of the ORM helper that ORMController
 * supplies. Every method first calls getHelper and does nothing when the helper is null. Any
 * exception goes to checkIfThereIsASpecialSituation with the method's name instead of reaching the
 * caller, so a failed write looks like a success and a failed read returns an empty list.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.mivarix.data.storage.orm.entity.AppEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class AppsORMController extends ORMController {

    public void addApps(List<AppEntity> appEntities) {
        final List<AppEntity> appsToAdd = appEntities;
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            final RuntimeExceptionDao<AppEntity, String> dao = ormHelper.getAppDao();
            try {
                // callBatchTasks runs the whole loop as one batch on the DAO, so the apps are
                // written together rather than one call at a time.
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        for (AppEntity appEntity : appsToAdd) {
                            // createOrUpdate inserts an app whose id is new and overwrites one
                            // whose id is already stored, so adding the same app twice leaves one
                            // row.
                            dao.createOrUpdate(appEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addApps");
            }
        }
    }

    public void clearAllApps() {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<AppEntity, String> appDao = ormHelper.getAppDao();
            List<AppEntity> apps;
            try {
                apps = appDao.queryForAll();
                // Reads every row first and deletes that list. On an empty table the delete call
                // is skipped.
                if (!apps.isEmpty()) {
                    appDao.delete(apps);
                }
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "clearAllApps");
            }
        }
    }

    public List<AppEntity> getApps() {
        List<AppEntity> apps = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<AppEntity, String> appDao = ormHelper.getAppDao();
            try {
                QueryBuilder<AppEntity, String> queryBuilder = appDao.queryBuilder();
                apps = queryBuilder.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getApps");
            }
        }
        return apps;
    }
}
