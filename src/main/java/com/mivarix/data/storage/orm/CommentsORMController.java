/*
 * Reads and writes comments that belong to either a task or a conversation; the target_type column
 * holds the string Task or Conversation to tell them apart. The enum overload and the two named
 * lookups all lead into one private query that hides comments whose status is deleted. Single
 * lookups share a helper keyed by local _id or server_id. Deletion only sets the status, so the
 * rows stay in the table. Failures go to checkIfThereIsASpecialSituation and are not thrown.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.mivarix.data.storage.orm.entity.CommentEntity;
import com.mivarix.domain.entities.TargetType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommentsORMController extends ORMController {

    public List<CommentEntity> getCommentsByTaskId(long taskId) {
        return getCommentsById(taskId, "Task");
    }

    public List<CommentEntity> getCommentsByConversationId(long conversationId) {
        return getCommentsById(conversationId, "Conversation");
    }

    /**
     * Maps the enum to the stored string. A null or any other TargetType skips the query and
     * returns a new empty list.
     */
    public List<CommentEntity> getCommentsById(long id, TargetType targetType) {
        List<CommentEntity> comments = new ArrayList<>();
        if (targetType == TargetType.CONVERSATION) {
            comments = getCommentsById(id, "Conversation");
        } else if (targetType == TargetType.TASK) {
            comments = getCommentsById(id, "Task");
        }
        return comments;
    }

    private List<CommentEntity> getCommentsById(long id, String targetType) {
        List<CommentEntity> comments = Collections.emptyList();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<CommentEntity, String> commentDao = ormHelper.getCommentDao();
            try {
                // Newest first by created_at, with _id descending breaking ties between comments
                // created at the same moment.
                comments = commentDao.queryBuilder()
                        .orderBy("created_at", false)
                        .orderBy("_id", false)
                        .where()
                        .eq("target_id", id)
                        .and()
                        .eq("target_type", targetType)
                        .and()
                        .ne("status", "deleted")
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getCommentsById");
            }
        }
        return comments;
    }

    public CommentEntity getCommentByLocalId(long localId) {
        return getComment("_id", localId);
    }

    public CommentEntity getCommentByServerId(long serverId) {
        return getComment("server_id", serverId);
    }

    private CommentEntity getComment(String idColumn, long id) {
        // This blank entity comes back when there is no helper or the query throws. A query that
        // finds no row returns null instead.
        CommentEntity comment = new CommentEntity();
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<CommentEntity, String> commentDao = ormHelper.getCommentDao();
            try {
                comment = commentDao.queryBuilder()
                        .where()
                        .eq(idColumn, id)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getComment");
            }
        }
        return comment;
    }

    public void addOrUpdateComment(CommentEntity commentEntity) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<CommentEntity, String> commentDao = ormHelper.getCommentDao();
            try {
                commentDao.createOrUpdate(commentEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateComment");
            }
        }
    }

    public CommentEntity createComment(CommentEntity comment) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<CommentEntity, String> commentDao = ormHelper.getCommentDao();
            try {
                // createIfNotExists returns the stored row when one with the same id exists;
                // otherwise it inserts the given comment and returns it.
                comment = commentDao.createIfNotExists(comment);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "createComment");
            }
        }
        return comment;
    }

    public void editComment(CommentEntity comment) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<CommentEntity, String> commentDao = ormHelper.getCommentDao();
            try {
                // update only changes a row already stored under the entity's id; it never
                // inserts.
                commentDao.update(comment);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "editComment");
            }
        }
    }

    public void deleteComment(CommentEntity commentLocal) {
        ORMHelper ormHelper = getHelper();
        if (ormHelper != null) {
            RuntimeExceptionDao<CommentEntity, String> commentDao = ormHelper.getCommentDao();
            // The caller's object is marked deleted before the write, so it stays marked even if
            // the update fails.
            commentLocal.status = "deleted";
            try {
                commentDao.update(commentLocal);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteComment");
            }
        }
    }
}
