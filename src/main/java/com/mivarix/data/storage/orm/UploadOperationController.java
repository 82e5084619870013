/*
 * Stores upload operations and hands them back oldest first by creation_date. addOperation inserts
 * or updates an operation. getOldestOperation reads the row with the earliest creation_date.
 * deleteOldestOperation removes that row. Each method does nothing when the helper is null, and
 * exceptions are reported to checkIfThereIsASpecialSituation rather than thrown.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.mivarix.data.storage.orm.entity.UploadOperationEntity;

public class UploadOperationController extends ORMController {

    public static UploadOperationController newInstance() {
        return new UploadOperationController();
    }

    public void addOperation(UploadOperationEntity operation) {
        if (getHelper() != null) {
            RuntimeExceptionDao<UploadOperationEntity, String> dao = getHelper()
                    .getUploadOperationDao();
            try {
                dao.createOrUpdate(operation);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOperation");
            }
        }
    }

    public UploadOperationEntity getOldestOperation() {
        UploadOperationEntity uploadOperationEntity = null;
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<UploadOperationEntity, String> dao = helper
                    .getUploadOperationDao();
            try {
                QueryBuilder<UploadOperationEntity, String> queryBuilder = dao.queryBuilder();
                queryBuilder.orderBy("creation_date", true);

                // Returns null when the table is empty, and also when the query fails.
                uploadOperationEntity = queryBuilder.queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getOldestOperation");
            }
        }

        return uploadOperationEntity;
    }

    public void deleteOldestOperation() {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<UploadOperationEntity, String> dao = helper
                    .getUploadOperationDao();

            // Re-queries at call time, so it removes whatever is oldest now, not necessarily the
            // object a caller fetched earlier. On an empty table nothing is deleted.
            UploadOperationEntity oldestOperation = getOldestOperation();

            if (oldestOperation != null) {
                try {

                    dao.delete(oldestOperation);
                } catch (Exception e) {
                    checkIfThereIsASpecialSituation(this, e, "deleteOldestOperation");
                }
            }
        }
    }

}
