/*
 * Stores push notifications in two tables, one for project notifications and one for chat
 * notifications, each reached through its own DAO from the ORMController helper. Readers match a
 * list of PushNotificationTargetType values against target_type and return a mutable ArrayList
 * typed to the common PushNotificationEntity. That list stays empty when the helper is missing or
 * the query fails. The project writer merges incoming data into any stored notification with the
 * same project and target ids before saving, while the chat writer saves its argument as given.
 * Deletes remove either all rows of the given types or one row also matched by localTargetId.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.mivarix.data.storage.orm.entity.ChatPushNotificationEntity;
import com.mivarix.data.storage.orm.entity.ProjectPushNotificationEntity;
import com.mivarix.data.storage.orm.entity.PushNotificationEntity;
import com.mivarix.data.storage.orm.pushnotification.PushNotificationEntityMapper;
import com.mivarix.domain.entities.PushNotificationTargetType;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationsORMController extends ORMController {

    /**
     * Project notifications whose target_type is in the given list, newest first (date
     * descending). Rows are appended to an ArrayList so the subtype list can be returned as the
     * broader PushNotificationEntity list.
     */
    public List<PushNotificationEntity> getPushNotifications(List<PushNotificationTargetType> notificationTypes) {
        List<PushNotificationEntity> result = new ArrayList<>();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectPushNotificationEntity, String> dao = helper.getPushNotificationDao();
            try {
                result.addAll(dao.queryBuilder()
                                .orderBy("date", false)
                                .where()
                                .in("target_type", notificationTypes)
                                .query()
                );
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getPushNotifications");
            }
        }
        return result;
    }

    /**
     * Unlike getPushNotifications, chat notifications come back oldest first (date ascending).
     */
    public List<PushNotificationEntity> getChatPushNotifications(List<PushNotificationTargetType> notificationTypes) {
        List<PushNotificationEntity> result = new ArrayList<>();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatPushNotificationEntity, String> dao = helper.getChatPushNotificationDao();
            try {
                List<ChatPushNotificationEntity> chatPushes =
                        dao.queryBuilder()
                                .orderBy("date", true)
                                .where()
                                .in("target_type", notificationTypes)
                                .query();
                result.addAll(chatPushes);

            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getChatPushNotifications");
            }
        }
        return result;
    }

    /**
     * Finds the project notification matching both projectId and targetId. The new entity created
     * up front is returned only when the helper is null or the query throws; when the query runs
     * and finds nothing, queryForFirst returns null, so callers must handle null.
     */
    private ProjectPushNotificationEntity getPushNotification(long parentId, long id) {
        ProjectPushNotificationEntity result = new ProjectPushNotificationEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectPushNotificationEntity, String> dao = helper.getPushNotificationDao();
            try {
                result = dao.queryBuilder()
                        .where()
                        .eq("projectId", parentId)
                        .and()
                        .eq("targetId", id)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getPushNotification");
            }
        }
        return result;
    }

    /**
     * Same lookup as getPushNotification, run against the chat table, with the same null and
     * default rules.
     */
    private ChatPushNotificationEntity getChatPushNotification(long parentId, long id) {
        ChatPushNotificationEntity result = new ChatPushNotificationEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatPushNotificationEntity, String> dao = helper.getChatPushNotificationDao();
            try {
                result = dao.queryBuilder()
                        .where()
                        .eq("projectId", parentId)
                        .and()
                        .eq("targetId", id)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getChatPushNotification");
            }
        }
        return result;
    }

    /**
     * Fetches the stored notification for the same projectId and targetId, or starts a fresh one
     * when none exists. PushNotificationEntityMapper.update is then given the incoming entity and
     * that stored object, and the stored object, not the argument, is what gets saved.
     * createOrUpdate decides between insert and update by the id of that saved object.
     */
    public void addOrUpdatePushNotification(ProjectPushNotificationEntity notificationEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectPushNotificationEntity, String> dao = helper.getPushNotificationDao();
            try {
                ProjectPushNotificationEntity curNotificationEntity =
                        getPushNotification(notificationEntity.projectId, notificationEntity.targetId);
                if (curNotificationEntity == null) {
                    curNotificationEntity = new ProjectPushNotificationEntity();
                }
                PushNotificationEntityMapper.update(notificationEntity, curNotificationEntity);
                dao.createOrUpdate(curNotificationEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdatePushNotification");
            }
        }
    }

    /**
     * No lookup or merge here: the argument is saved directly, so createOrUpdate relies only on
     * the id it already carries.
     */
    public void addOrUpdatePushNotification(ChatPushNotificationEntity entity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatPushNotificationEntity, String> dao = helper.getChatPushNotificationDao();
            try {
                dao.createOrUpdate(entity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdatePushNotification");
            }
        }
    }

    /**
     * Deletes every project notification whose target_type is among the given types, in one DELETE
     * built from the where clause.
     */
    public void deletePushNotifications(List<PushNotificationTargetType> notificationTypes) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectPushNotificationEntity, String> dao = helper.getPushNotificationDao();
            DeleteBuilder<ProjectPushNotificationEntity, String> db = dao.deleteBuilder();
            try {
                db.where()
                        .in("target_type", notificationTypes);
                db.delete();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deletePushNotifications");
            }
        }
    }

    /**
     * Narrows the delete to rows of the given types whose localTargetId equals the given id; both
     * conditions must hold.
     */
    public void deletePushNotification(List<PushNotificationTargetType> notificationTypes, long localPushNotificationId) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ProjectPushNotificationEntity, String> dao = helper.getPushNotificationDao();
            DeleteBuilder<ProjectPushNotificationEntity, String> db = dao.deleteBuilder();
            try {
                db.where()
                        .in("target_type", notificationTypes)
                        .and()
                        .eq("localTargetId", localPushNotificationId);
                db.delete();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deletePushNotification");
            }
        }
    }

    /**
     * Chat-table counterpart of deletePushNotifications, removing all chat rows of the given
     * types.
     */
    public void deleteChatPushNotifications(List<PushNotificationTargetType> notificationTypes) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatPushNotificationEntity, String> dao = helper.getChatPushNotificationDao();
            DeleteBuilder<ChatPushNotificationEntity, String> db = dao.deleteBuilder();
            try {
                db.where()
                        .in("target_type", notificationTypes);
                db.delete();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteChatPushNotifications");
            }
        }
    }

    /**
     * Chat-table counterpart of deletePushNotification, matching the same target_type list and
     * localTargetId.
     */
    public void deleteChatPushNotification(List<PushNotificationTargetType> notificationTypes, long localChatPushNotificationId) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<ChatPushNotificationEntity, String> dao = helper.getChatPushNotificationDao();
            DeleteBuilder<ChatPushNotificationEntity, String> db = dao.deleteBuilder();
            try {
                db.where()
                        .in("target_type", notificationTypes)
                        .and()
                        .eq("localTargetId", localChatPushNotificationId);
                db.delete();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteChatPushNotification");
            }
        }
    }
}
