/*
 * Queries and maintains notification rows through the notification DAO from ORMHelper. Reads
 * filter on the dismissed and read flags, the comment target columns, or the local and server ids,
 * and the two full-list reads are ordered by created_at, newest first. Writes use createOrUpdate,
 * batched with callBatchTasks for lists, and deleteNotificationsNotInThisList pairs a private
 * not-in query with a delete to prune rows. Every method returns a default when getHelper yields
 * null and hands exceptions to checkIfThereIsASpecialSituation.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.mivarix.data.storage.orm.entity.NotificationEntity;
import com.mivarix.domain.entities.TargetType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class NotificationsORMController extends ORMController {

    /**
     * Returns only rows with dismissed false, newest first because orderBy receives false
     * (descending). An empty immutable list stands in when there is no helper or the error is
     * swallowed.
     */
    public List<NotificationEntity> getNotDismissedNotifications() {
        List<NotificationEntity> list = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                list = dao.queryBuilder()
                        .orderBy("created_at", false)
                        .where()
                        .eq("dismissed", false)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotDismissedNotifications");
            }
        }
        return list;
    }

    public List<NotificationEntity> getAllNotifications() {
        List<NotificationEntity> list = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                list = dao.queryBuilder()
                        .orderBy("created_at", false)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getAllNotifications");
            }
        }
        return list;
    }

    /**
     * Selects rows whose local _id is absent from the given ids; this is the lookup half of
     * deleteNotificationsNotInThisList.
     */
    private List<NotificationEntity> getNotificationsNotInThisList(List<Long> notificationsIds) {
        List<NotificationEntity> list = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                list = dao.queryBuilder()
                        .where()
                        .notIn("_id", notificationsIds)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotificationsNotInThisList");
            }
        }
        return list;
    }

    public void addOrUpdateNotifications(final List<NotificationEntity> notificationEntities) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                // One callBatchTasks call wraps the createOrUpdate loop. A failure on any entity
                // ends the loop and goes to the catch below.
                dao.callBatchTasks(new Callable<Object>() {
                    public Object call() throws RuntimeException {
                        for (NotificationEntity entity : notificationEntities) {
                            dao.createOrUpdate(entity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateNotifications");
            }
        }
    }

    public void addOrUpdateNotification(NotificationEntity notification) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                dao.createOrUpdate(notification);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateNotification");
            }
        }
    }

    /**
     * Matches the given values against the _id column through getNotificationsNotInThisList, then
     * deletes every row returned. For ids [3, 5] and stored _ids 3, 4, 5 and 7, rows 4 and 7 are
     * removed. If the lookup swallows an error, it returns an empty list and nothing is deleted.
     */
    public void deleteNotificationsNotInThisList(List<Long> notificationsServerIds) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                dao.delete(getNotificationsNotInThisList(notificationsServerIds));
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this,e, "deleteNotificationsNotInThisList");
            }
        }
    }

    public NotificationEntity getNotificationByLocalId(long notificationId) {
        return getNotification("_id", notificationId);
    }

    public NotificationEntity getNotificationByServerId(long notificationServerId) {
        return getNotification("server_id", notificationServerId);
    }

    /**
     * Returns rows for this comment target that are neither dismissed nor read. Unlike the list
     * reads above, it returns null rather than an empty list when there is no helper or the error
     * is swallowed.
     */
    public List<NotificationEntity> getUnreadNotificationsByCommentTargetLocalId(long commentTargetLocalId) {
        ORMHelper helper = getHelper();
        List<NotificationEntity> result = null;
        if (helper != null) {
            RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                result = dao.queryBuilder()
                        .where()
                        .eq("comment_target_local_id", commentTargetLocalId)
                        .and()
                        .eq("dismissed", false)
                        .and()
                        .eq("read", false)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotification");
            }
        }
        return result;
    }

    /**
     * Returns the first row whose column equals value, or null when none matches, there is no
     * helper, or the error is swallowed.
     */
    private NotificationEntity getNotification(String columnName, Object value) {
        ORMHelper helper = getHelper();
        NotificationEntity result = null;
        if (helper != null) {
            RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                result = dao.queryBuilder()
                        .where()
                        .eq(columnName, value)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotification");
            }
        }
        return result;
    }

    /**
     * Compares comment_target_type with commentTargetType.getValue() and comment_target_id with
     * the server id. A null commentTargetType throws inside the try, so it goes through the
     * handler.
     */
    public NotificationEntity getNotificationByTypeAndServerId(TargetType commentTargetType, long commentTargetServerId) {
        ORMHelper helper = getHelper();
        NotificationEntity result = null;

        if (helper != null) {
            RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                result = dao.queryBuilder()
                        .where()
                        .eq("comment_target_type", commentTargetType.getValue())
                        .and()
                        .eq("comment_target_id", commentTargetServerId)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotificationByTypeAndServerId");
            }
        }
        return result;
    }

    /**
     * Counts rows with dismissed false. countOf returns a long that is narrowed to int on return,
     * and the result is 0 when there is no helper or the error is swallowed.
     */
    public int getNotificationsCounter() {
        ORMHelper helper = getHelper();
        long notificationNumber = 0;
        if (helper != null) {
            RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                notificationNumber = dao.queryBuilder()
                        .where()
                        .eq("dismissed", false)
                        .countOf();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotificationsCounter");
            }
        }
        return (int) notificationNumber;
    }

    public void deleteNotification(NotificationEntity notification) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<NotificationEntity, String> dao = helper.getNotificationDao();
            try {
                // Removes the row that matches this entity's id.
                dao.delete(notification);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteNotification");
            }
        }
    }
}
