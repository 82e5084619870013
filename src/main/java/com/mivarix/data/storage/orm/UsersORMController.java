/*
 * Reads and writes UserEntity rows through the helper's user DAO. Lookups by _id, server_id and
 * username go through two getUser overloads that differ only in value type, and each returns the
 * first matching row. getAllUsers runs an unfiltered, unordered query. Writes use createOrUpdate,
 * batched for lists, and every method does nothing when getHelper() is null.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.mivarix.data.storage.orm.entity.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class UsersORMController extends ORMController {

    public UserEntity getUserByLocalId(long localId) {
        return getUser("_id", localId);
    }

    public UserEntity getUserByServerId(long serverId) {
        return getUser("server_id", serverId);
    }

    public UserEntity getUserByUsername(String username) {
        return getUser("username", username);
    }

    /**
     * There is no orderBy, so the row order comes from the database.
     */
    public List<UserEntity> getAllUsers() {
        List<UserEntity> userEntities = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<UserEntity, String> dao = helper.getUserDao();
            try {
                QueryBuilder<UserEntity, String> daoPreparedQuery = dao.queryBuilder();

                userEntities = daoPreparedQuery.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getAllUsers");

            }

        }
        return userEntities;
    }

    public void addOrUpdateUser(UserEntity user) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<UserEntity, String> dao = helper.getUserDao();
            try {
                dao.createOrUpdate(user);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateUser");
            }

        }

    }

    /**
     * All createOrUpdate calls run inside one callBatchTasks call. An exception stops at the
     * failing user and is reported.
     */
    public void addOrUpdateUsers(final List<UserEntity> userEntities) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<UserEntity, String> dao = helper.getUserDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    // call() declares no checked exception because the RuntimeExceptionDao methods
                    // throw only unchecked exceptions.
                    public Object call() {
                        for (UserEntity user : userEntities) {
                            dao.createOrUpdate(user);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateUsers");
            }
        }
    }

    /**
     * Returns a blank UserEntity when the helper is null or the query throws. Returns null when
     * the query runs but no row matches. Callers must therefore handle both a null and a
     * default-constructed entity.
     */
    private UserEntity getUser(String primaryColumnName, long primaryColumnValue) {
        UserEntity userEntity = new UserEntity();
        final ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<UserEntity, String> daoUsers = helper.getUserDao();
            try {
                QueryBuilder<UserEntity, String> daoPreparedQuery = daoUsers.queryBuilder();

                Where<UserEntity, String> where = daoPreparedQuery.where();
                where.eq(primaryColumnName, primaryColumnValue);

                userEntity = where.queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getUser");

            }

        }

        return userEntity;
    }

    /**
     * Same result rules as the long overload. The string is compared with eq, so getUserByUsername
     * matches only an equal username value.
     */
    private UserEntity getUser(String primaryColumnName, String primaryColumnValue) {
        UserEntity userEntity = new UserEntity();
        final ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<UserEntity, String> daoUsers = helper.getUserDao();
            try {
                QueryBuilder<UserEntity, String> daoPreparedQuery = daoUsers.queryBuilder();

                Where<UserEntity, String> where = daoPreparedQuery.where();
                where.eq(primaryColumnName, primaryColumnValue);

                userEntity = where.queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getUser");

            }

        }

        return userEntity;
    }

}
