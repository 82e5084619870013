/*
 * Reads and writes subscription rows through the subscriptions DAO, with each method skipping its
 * work when the helper is null and reporting exceptions to checkIfThereIsASpecialSituation. Reads
 * return every row, or the first row matching a server id, and writes save one entity or a list
 * with createOrUpdate.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.mivarix.data.storage.orm.entity.SubscriptionEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class SubscriptionsORMController extends ORMController {
    /**
     * Returns all rows in no particular order; the fallback is an immutable empty list.
     */
    public List<SubscriptionEntity> getSubscriptions() {
        List<SubscriptionEntity> result = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SubscriptionEntity, String> dao = helper.getSubscriptionsDao();
            try {
                result = dao.queryBuilder()
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getSubscriptions");
            }
        }
        return result;
    }

    public SubscriptionEntity getSubscriptionByServerId(long serverId) {
        return getSubscription("server_id", serverId);
    }

    /**
     * The column name is passed in. Null comes back when no row matches, the helper is null or the
     * query fails, unlike the projects lookup, which substitutes a new entity.
     */
    private SubscriptionEntity getSubscription(String serverIdColumn, long serverId) {
        SubscriptionEntity result = null;
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SubscriptionEntity, String> dao = helper.getSubscriptionsDao();
            try {
                result = dao.queryBuilder()
                        .where()
                        .eq(serverIdColumn, serverId)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getSubscription");
            }
        }
        return result;
    }

    /**
     * Wraps the loop in callBatchTasks so the list is written as one batch; an exception from any
     * entity stops the loop and is reported once for the whole list.
     */
    public void addOrUpdateSubscriptions(final List<SubscriptionEntity> entities) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<SubscriptionEntity, String> dao = helper.getSubscriptionsDao();
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws RuntimeException {
                        for (SubscriptionEntity entity : entities) {
                            dao.createOrUpdate(entity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateSubscriptions");
            }
        }
    }

    public void addOrUpdateSubscription(SubscriptionEntity subscription) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SubscriptionEntity, String> dao = helper.getSubscriptionsDao();
            try {
                dao.createOrUpdate(subscription);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateSubscription");
            }
        }
    }
}
