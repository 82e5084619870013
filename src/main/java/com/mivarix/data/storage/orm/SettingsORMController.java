/*
 * Reads, saves and deletes push settings rows through the push settings DAO, doing nothing when
 * the ORMController helper is null and passing any exception to checkIfThereIsASpecialSituation.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.mivarix.data.storage.orm.entity.PushSettingsEntity;

import java.util.concurrent.Callable;

public class SettingsORMController extends ORMController {

    /**
     * Returns the first row of the table, with no ordering. The new PushSettingsEntity created up
     * front survives only when the helper is null or the query throws; an empty table makes
     * queryForFirst return null.
     */
    public PushSettingsEntity getPushSettings() {
        PushSettingsEntity result = new PushSettingsEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<PushSettingsEntity, String> dao = helper.getPushSettingsDao();
            try {
                result = dao.queryBuilder()
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getPushSettings");
            }
        }
        return result;
    }

    /**
     * The single createOrUpdate runs inside callBatchTasks, so the write goes through the DAO's
     * batch path; the parameter is final so the anonymous Callable can capture it.
     */
    public void addOrUpdatePushSettings(final PushSettingsEntity pushSettingsEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<PushSettingsEntity, String> dao = helper.getPushSettingsDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws RuntimeException {
                        dao.createOrUpdate(pushSettingsEntity);
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdatePushSettings");
            }
        }
    }

    public void deletePushSettings(PushSettingsEntity pushSettingsEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<PushSettingsEntity, String> dao = helper.getPushSettingsDao();
            try {
                dao.delete(pushSettingsEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deletePushSettings");
            }
        }
    }
}
