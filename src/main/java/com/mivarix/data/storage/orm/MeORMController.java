/*
 * Reads the first stored MeEntity row and saves one through createOrUpdate on the helper's DAO;
 * both do nothing with the database when getHelper returns null.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.orm.entity.MeEntity;

public class MeORMController extends ORMController {

    /**
     * Returns a blank entity when there is no helper and null when the table is empty. A query
     * failure is reported and then rethrown as RepositoryOperationError, unlike a failure in the
     * save below, which is only reported.
     */
    public MeEntity getMe() {
        MeEntity me = new MeEntity();
        ORMHelper ormHelper = getHelper();

        if (ormHelper != null) {
            RuntimeExceptionDao<MeEntity, String> meDao = ormHelper.getMeDao();
            try {
                QueryBuilder<MeEntity, String> queryBuilderMe = meDao.queryBuilder();
                me = queryBuilderMe.queryForFirst();
            } catch (Exception sqlexecption) {
                checkIfThereIsASpecialSituation(this, sqlexecption, "getMe");
                throw new RepositoryOperationError(sqlexecption);
            }
        }
        return me;
    }

    public void addOrUpdateMe(MeEntity me) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<MeEntity, String> meDao = ormHelper.getMeDao();
            try {
                meDao.createOrUpdate(me);
            } catch (Exception sqlexecption) {
                checkIfThereIsASpecialSituation(this, sqlexecption, "addOrUpdateMe");
            }
        }
    }

}
