/*
 * Local comment store backed by the comments ORM controller. Reads map rows to Comment objects,
 * and writes map back, persist, then notify observers of the affected target. storeComments syncs
 * one target's server list by first marking all of its stored comments "deleted" and then saving
 * each incoming comment, onto the existing row when its server id matches. New local comments get
 * a temporary server id from IdsCache and the estimated server time.
 */
package com.mivarix.data.storage.orm.comments;

import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp;
import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.orm.CommentsORMController;
import com.mivarix.data.storage.orm.entity.CommentEntity;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.List;

import javax.inject.Inject;

public class CommentsDatabase extends ObservableRepository
    implements CommentsLocalRepository {

  /**
   * Source of the temporary server ids that storeComment gives to new comments.
   */
  private final IdsCache idsCache;

  @Inject
  CommentsDatabase(IdsCache idsCache) {
    this.idsCache = idsCache;
  }

  @Override
  public List<Comment> getCommentsByTargetTypeAndServerId(TargetType targetType, long serverId) {
    if (targetType == TargetType.TASK) {
      return getTaskComments(serverId);
    } else if (targetType == TargetType.CONVERSATION) {
      return getConversationComments(serverId);
    }
    return null;
  }

  @Override
  public Comment getCommentByServerId(long serverId) {
    CommentsORMController commentsORMController = new CommentsORMController();
    CommentEntity comment = commentsORMController.getCommentByServerId(serverId);
    if (comment == null) return null;

    return CommentEntityMapper.map(comment);
  }

  @Override
  public Comment getCommentByLocalId(long localId) {
    CommentsORMController commentsORMController = new CommentsORMController();
    CommentEntity commentEntity = commentsORMController.getCommentByLocalId(localId);
    if (commentEntity == null) return null;
    return CommentEntityMapper.map(commentEntity);
  }

  private List<Comment> getTaskComments(long taskId) {
    CommentsORMController commentsORMController = new CommentsORMController();
    List<CommentEntity> comments = commentsORMController.getCommentsByTaskId(taskId);

    return CommentEntityMapper.map(comments);
  }

  private List<Comment> getConversationComments(long conversationId) {
    CommentsORMController commentsORMController = new CommentsORMController();
    List<CommentEntity> comments = commentsORMController.getCommentsByConversationId(conversationId);

    return CommentEntityMapper.map(comments);
  }

  @Override
  public void storeComments(TargetType targetType, long targetServerId, List<Comment> comments) {
    CommentsORMController commentsORMController = new CommentsORMController();
    // Marking happens first, so after the loop any comment of this target that the incoming list
    // no longer contains stays marked "deleted".
    markAsDeletedAllCommentsByTargetTypeAndServerId(commentsORMController, targetType,
        targetServerId);

    for (Comment remoteComment : comments) {
      CommentEntity remoteEntity = CommentEntityMapper.map(remoteComment);
      // When a row with this server id exists, its stored values, including its local id, replace
      // the freshly mapped ones, so addOrUpdateComment writes over that row. The next lines then
      // reapply the remote body, HTML body, files and status on top of those stored values.
      CommentEntity entityToUpdate =
          getEntityToUpdate(remoteComment.getServerId(), commentsORMController, remoteEntity);
      entityToUpdate.body = remoteComment.getBody();
      entityToUpdate.bodyHtml = remoteComment.getBodyHtml();
      entityToUpdate.files = remoteComment.getFilesIds();
      entityToUpdate.status = remoteEntity.status;
      commentsORMController.addOrUpdateComment(entityToUpdate);
    }
    notifyDataChanged(targetType, targetServerId);
  }

  private void notifyDataChanged(TargetType targetType, long targetServerId) {
    // A null type or a target id of -1 widens the notice to ALL_IDS. Otherwise only the target's
    // server id is signalled.
    if (targetType == null || targetServerId == -1L) {
      notifyDataChanged(ALL_IDS);
    } else {
      notifyDataChanged(targetServerId);
    }
  }

  private void markAsDeletedAllCommentsByTargetTypeAndServerId(
      CommentsORMController commentsORMController, TargetType targetType,long targetServerId) {
    List<CommentEntity> oldComments = commentsORMController.getCommentsById(
        targetServerId, targetType);

    for (CommentEntity commentEntity : oldComments) {
      commentEntity.status = "deleted";
      commentsORMController.addOrUpdateComment(commentEntity);
    }
  }

  private CommentEntity getEntityToUpdate(long serverId,
      CommentsORMController commentsORMController, CommentEntity calculatedDatabaseEntity) {
    // For a server id not yet stored, the mapped remote entity is returned unchanged.
    CommentEntity databaseEntity = commentsORMController.getCommentByServerId(serverId);
    CommentEntity entityToUpdate = calculatedDatabaseEntity;
    if (databaseEntity != null) {
      entityToUpdate = CommentEntityMapper.updateEntity(calculatedDatabaseEntity, databaseEntity);
    }
    return entityToUpdate;
  }

  @Override
  public Comment storeComment(Comment comment, Me me) {
    // The temporary id becomes the stored server id. The author and creation time come from the
    // current user and the estimated server clock, not from the given comment.
    long temporalServerId = idsCache.createTemporalServerId();

    CommentsORMController commentsORMController = new CommentsORMController();
    CommentEntity commentEntity = CommentEntityMapper.map(comment);
    commentEntity.serverId = temporalServerId;
    commentEntity.userId = me.getServerId();
    commentEntity.createdAt = EstimatedServerTimeStamp.getInstance().getTime();
    // The entity returned by createComment is the one mapped, so the result reflects that entity
    // rather than the one passed in.
    commentEntity = commentsORMController.createComment(commentEntity);
    Comment newComment = CommentEntityMapper.map(commentEntity);
    long targetServerId = comment.getTargetId();
    TargetType targetType = TargetType.fromValue(commentEntity.targetType);
    notifyDataChanged(targetType, targetServerId);
    return newComment;
  }

  @Override
  public Comment editComment(Comment modifiedComment) {
    CommentsORMController commentsORMController = new CommentsORMController();
    // The local id must exist, because the loaded entity is used without a null check. Only the
    // body, the HTML body and the update time change.
    CommentEntity commentEntity = commentsORMController.getCommentByLocalId(
        modifiedComment.getId());
    commentEntity.body = modifiedComment.getBody();
    commentEntity.bodyHtml = modifiedComment.getBodyHtml();
    commentEntity.updatedAt = EstimatedServerTimeStamp.getInstance().getTime();
    commentsORMController.editComment(commentEntity);
    Comment newComment = CommentEntityMapper.map(commentEntity);
    TargetType targetType = TargetType.fromValue(commentEntity.targetType);
    long targetServerId = commentEntity.targetId;
    notifyDataChanged(targetType, targetServerId);
    return newComment;
  }

  @Override
  public Comment deleteComment(Comment comment) {
    CommentsORMController commentsORMController = new CommentsORMController();
    CommentEntity commentEntity = commentsORMController.getCommentByLocalId(comment.getId());
    if (commentEntity != null) {
      // An unknown local id does nothing and returns null. On success the notice passes ALL_IDS as
      // the target id, and the deleted row's data is still mapped and returned.
      commentsORMController.deleteComment(commentEntity);
      TargetType targetType = TargetType.fromValue(commentEntity.targetType);
      notifyDataChanged(targetType, ALL_IDS);
      return CommentEntityMapper.map(commentEntity);
    }

    return null;
  }

  @Override
  public void overrideLocalComment(Comment comment, long localCommentId) {
    CommentsORMController commentsORMController = new CommentsORMController();
    // Every field of the row found by local id is replaced from the given comment, including its
    // ids, and a null status becomes "new". The local id must exist.
    CommentEntity commentEntity = commentsORMController.getCommentByLocalId(localCommentId);
    commentEntity = CommentEntityMapper.updateEntity(commentEntity, comment);
    commentsORMController.addOrUpdateComment(commentEntity);
    TargetType targetType = TargetType.fromValue(commentEntity.targetType);
    notifyDataChanged(targetType, comment.getTargetId());
  }
}
