/*
 * Stores conversations and reads the live ones, meaning those with status new. Every write path
 * sets status to new before saving. markAllConversationsAsDeleted is the only place that sets it
 * to deleted, in bulk per project. The project listing also needs the separate deleted column to
 * be false. Lookups by local _id or server_id share one private query and return null when nothing
 * is found. Errors are passed to checkIfThereIsASpecialSituation and are not thrown.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.mivarix.data.storage.orm.entity.ConversationEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class ConversationsORMController extends ORMController {

    /**
     * markAllConversationsAsDeleted leaves alone any row whose server id is below this value, so a
     * row with server_id 0 keeps its status.
     */
    private static final int MINIMUM_VALID_SERVER_ID = 1;

    public ConversationEntity getConversationByLocalId(long localId) {
        return getConversation("_id", localId);
    }

    public ConversationEntity getConversationByServerId(long serverId) {
        return getConversation("server_id", serverId);
    }

    private ConversationEntity getConversation(String idColumn, long id) {
        // Stays null when there is no helper, no matching row, or the query throws, so callers
        // must check for null.
        ConversationEntity conversation = null;
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<ConversationEntity, String> conversationDao = ormHelper.getConversationDao();
            try {
                conversation = conversationDao.queryBuilder()
                        .where()
                        .eq(idColumn, id)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getConversation");
            }
        }
        return conversation;
    }

    public List<ConversationEntity> getNotDeletedConversationsByProjectId(long projectId) {
        List<ConversationEntity> conversationEntities = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<ConversationEntity, String> conversationDao = ormHelper.getConversationDao();
            try {
                QueryBuilder<ConversationEntity, String> queryBuilder = conversationDao.queryBuilder();
                // Most recently updated first, with server_id descending ordering conversations
                // that share an updated_at.
                queryBuilder
                        .orderBy("updated_at", false)
                        .orderBy("server_id", false)
                        .where()
                        .eq("project_id", projectId)
                        .and()
                        .eq("status", "new")
                        .and()
                        .eq("deleted", false);
                conversationEntities = queryBuilder.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotDeletedConversationsByProjectId");
            }
        }
        return conversationEntities;
    }

    public List<ConversationEntity> getConversations() {
        // Unlike the overload below, this returns null rather than an empty list when there is no
        // helper or the query fails.
        List<ConversationEntity> conversationEntities = null;
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<ConversationEntity, String> conversationDao = ormHelper.getConversationDao();
            try {
                QueryBuilder<ConversationEntity, String> queryBuilder = conversationDao.queryBuilder();
                queryBuilder.where().eq("status", "new");
                conversationEntities = queryBuilder.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getConversations");
            }
        }
        return conversationEntities;
    }

    public List<ConversationEntity> getConversations(List<Long> conversationIds) {
        List<ConversationEntity> conversationEntities = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<ConversationEntity, String> conversationDao = ormHelper.getConversationDao();
            try {
                QueryBuilder<ConversationEntity, String> queryBuilder = conversationDao.queryBuilder();
                // Limits the result to the given server ids that are also live. An id with no row,
                // or with a status other than new, is simply absent from the result.
                queryBuilder.where()
                        .in("server_id", conversationIds)
                        .and()
                        .eq("status", "new");
                conversationEntities = queryBuilder.query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getConversations");
            }
        }
        return conversationEntities;
    }

    public void addOrUpdateConversations(final List<ConversationEntity> conversationEntities) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            final RuntimeExceptionDao<ConversationEntity, String> conversationDao = ormHelper.getConversationDao();
            try {
                conversationDao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        for (ConversationEntity conversationEntity : conversationEntities) {
                            // Each entity is forced back to new before writing, which also revives
                            // one marked deleted. The caller's objects are changed too.
                            conversationEntity.status = "new";
                            conversationDao.createOrUpdate(conversationEntity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateConversations");
            }
        }
    }

    public void addOrUpdateConversation(ConversationEntity conversation) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<ConversationEntity, String> conversationDao = ormHelper.getConversationDao();
            // Set before the try, so the caller's object is marked new even when the write fails.
            conversation.status = "new";
            try {
                conversationDao.createOrUpdate(conversation);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateConversation");
            }
        }
    }

    public long createConversation(ConversationEntity conversation) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<ConversationEntity, String> conversationDao = ormHelper.getConversationDao();
            conversation.status = "new";
            try {
                conversationDao.create(conversation);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "createConversation");
            }
        }
        // Returns the id field after create. With no helper, or after a failed insert, this is
        // whatever id the object already held.
        return conversation.id;
    }

    /**
     * Marks conversations deleted in one UPDATE statement: every conversation of the project with
     * server_id of at least 1 gets status deleted. Example: in project 5 with rows of server_id 0,
     * 3 and 9, rows 3 and 9 end deleted and row 0 is unchanged. The deleted column is not touched.
     */
    public void markAllConversationsAsDeleted(final long projectServerId) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper == null) {
            return;
        }
        final RuntimeExceptionDao<ConversationEntity, String> dao = ormHelper.getConversationDao();
        UpdateBuilder<ConversationEntity, String> updateBuilder = dao.updateBuilder();
        try {
            updateBuilder.updateColumnValue("status", "deleted")
                    .where()
                    .eq("project_id", projectServerId)
                    .and()
                    .ge("server_id", MINIMUM_VALID_SERVER_ID); //deleting conversations with valid serverId
            updateBuilder.update();
        } catch (Exception e) {
            checkIfThereIsASpecialSituation(this, e, "markAllConversationsAsDeleted");
        }
    }
}
