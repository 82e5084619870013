/*
 * Translates comments between the domain Comment and the persisted CommentEntity, and merges
 * values into an existing entity so that a stored row can be overwritten in place. Reading turns
 * the stored target type back into the enum through TargetType.fromValue, and writing stores the
 * enum's value form. Both paths that start from a Comment default a missing status or previous
 * status to "new", so rows written through them never hold a null status.
 */
package com.mivarix.data.storage.orm.comments;

import com.mivarix.data.storage.orm.entity.CommentEntity;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.TargetType;

import java.util.ArrayList;
import java.util.List;

class CommentEntityMapper {

  /**
   * The input order is kept and each element goes through the single-entity overload. An empty
   * list gives an empty list.
   */
  public static List<Comment> map(List<CommentEntity> commentEntities) {
    List<Comment> comments = new ArrayList<>(commentEntities.size());
    for (CommentEntity commentEntity : commentEntities) {
      Comment comment = map(commentEntity);
      comments.add(comment);
    }

    return comments;
  }

  /**
   * Copies every stored column into a new builder, including both the local id and the server id.
   * The stored target type value is turned back into the enum.
   */
  public static Comment map(CommentEntity entity) {
    Comment.Builder comment = new Comment.Builder();
    comment.setCreatedAt(entity.createdAt)
        .setId(entity.id)
        .setServerId(entity.serverId)
        .setParentCommentId(entity.parentCommentId)
        .setUpdatedAt(entity.updatedAt)
        .setBodyHtml(entity.bodyHtml)
        .setBody(entity.body)
        .setUserId(entity.userId)
        .setProjectId(entity.projectId)
        .setTargetId(entity.targetId)
        .setTargetType(TargetType.fromValue(entity.targetType))
        .setMinutes(entity.minutes)
        .setAssignedId(entity.assignedId)
        .setPreviousAssignedId(entity.previousAssignedId)
        .setDueOn(entity.dueOn)
        .setPreviousDueOn(entity.previousDueOn)
        .setPrivate(entity.isPrivate)
        .setUrgent(entity.urgent)
        .setPreviousUrgent(entity.previousUrgent)
        .setTimeTrackingOn(entity.timeTrackingOn)
        .setStatus(entity.status)
        .setPreviousStatus(entity.previousStatus)
        .setFilesIds(entity.files);
    return comment.build();
  }

  /**
   * Status defaults apply here, so a comment with a null status and a null previous status is
   * stored with "new" for both.
   */
  public static CommentEntity map(Comment comment) {
    CommentEntity entity = new CommentEntity();
    entity.id = comment.getId();
    entity.serverId = comment.getServerId();
    entity.parentCommentId = comment.getParentCommentId();
    entity.createdAt = comment.getCreatedAt();
    entity.updatedAt = comment.getUpdatedAt();
    entity.bodyHtml = comment.getBodyHtml();
    entity.body = comment.getBody();
    entity.userId = comment.getUserId();
    entity.projectId = comment.getProjectId();
    entity.targetId = comment.getTargetId();
    // The comment must have a target type, because its value is read without a null check. Storing
    // the value form lets fromValue reverse it on read.
    entity.targetType = comment.getTargetType().getValue();
    entity.minutes = comment.getMinutes();
    entity.assignedId = comment.getAssignedId();
    entity.previousAssignedId = comment.getPreviousAssignedId();
    entity.dueOn = comment.getDueOn();
    entity.previousDueOn = comment.getPreviousDueOn();
    entity.isPrivate = comment.isPrivate();
    entity.urgent = comment.isUrgent();
    entity.previousUrgent = comment.isPreviousUrgent();
    entity.timeTrackingOn = comment.getTimeTrackingOn();
    entity.files = comment.getFilesIds();
    entity.status = comment.getStatus();
    if (entity.status == null) {
      entity.status = "new";
    }
    entity.previousStatus = comment.getPreviousStatus();
    if (entity.previousStatus == null) {
      entity.previousStatus = "new";
    }

    return entity;
  }

  /**
   * Overwrites the first entity with the second's fields, including the id, and returns the same
   * first object. Status is not among the copied fields, so the first entity keeps its own status.
   */
  public static CommentEntity updateEntity(CommentEntity entityToUpdate,
      CommentEntity remoteEntity) {
    entityToUpdate.id = remoteEntity.id;
    entityToUpdate.serverId = remoteEntity.serverId;
    entityToUpdate.parentCommentId = remoteEntity.parentCommentId;
    entityToUpdate.createdAt = remoteEntity.createdAt;
    entityToUpdate.updatedAt = remoteEntity.updatedAt;
    entityToUpdate.bodyHtml = remoteEntity.bodyHtml;
    entityToUpdate.body = remoteEntity.body;
    entityToUpdate.userId = remoteEntity.userId;
    entityToUpdate.projectId = remoteEntity.projectId;
    entityToUpdate.targetId = remoteEntity.targetId;
    entityToUpdate.targetType = remoteEntity.targetType;
    entityToUpdate.minutes = remoteEntity.minutes;
    entityToUpdate.assignedId = remoteEntity.assignedId;
    entityToUpdate.previousAssignedId = remoteEntity.previousAssignedId;
    entityToUpdate.dueOn = remoteEntity.dueOn;
    entityToUpdate.previousDueOn = remoteEntity.previousDueOn;
    entityToUpdate.isPrivate = remoteEntity.isPrivate;
    entityToUpdate.urgent = remoteEntity.urgent;
    entityToUpdate.previousUrgent = remoteEntity.previousUrgent;
    entityToUpdate.timeTrackingOn = remoteEntity.timeTrackingOn;
    entityToUpdate.previousStatus = remoteEntity.previousStatus;
    entityToUpdate.files = remoteEntity.files;
    return entityToUpdate;
  }

  /**
   * Performs the same in-place overwrite, but from a domain Comment, so the row also takes the
   * comment's local id and server id. Here status is copied, with null becoming "new". The target
   * type must be non-null.
   */
  public static CommentEntity updateEntity(CommentEntity entityToUpdate,
      Comment remoteComment) {
    entityToUpdate.id = remoteComment.getId();
    entityToUpdate.serverId = remoteComment.getServerId();
    entityToUpdate.parentCommentId = remoteComment.getParentCommentId();
    entityToUpdate.createdAt = remoteComment.getCreatedAt();
    entityToUpdate.updatedAt = remoteComment.getUpdatedAt();
    entityToUpdate.bodyHtml = remoteComment.getBodyHtml();
    entityToUpdate.body = remoteComment.getBody();
    entityToUpdate.userId = remoteComment.getUserId();
    entityToUpdate.projectId = remoteComment.getProjectId();
    entityToUpdate.targetId = remoteComment.getTargetId();
    entityToUpdate.targetType = remoteComment.getTargetType().getValue();
    entityToUpdate.minutes = remoteComment.getMinutes();
    entityToUpdate.assignedId = remoteComment.getAssignedId();
    entityToUpdate.previousAssignedId = remoteComment.getPreviousAssignedId();
    entityToUpdate.dueOn = remoteComment.getDueOn();
    entityToUpdate.previousDueOn = remoteComment.getPreviousDueOn();
    entityToUpdate.isPrivate = remoteComment.isPrivate();
    entityToUpdate.urgent = remoteComment.isUrgent();
    entityToUpdate.previousUrgent = remoteComment.isPreviousUrgent();
    entityToUpdate.timeTrackingOn = remoteComment.getTimeTrackingOn();
    entityToUpdate.status = remoteComment.getStatus();
    if (entityToUpdate.status == null) {
      entityToUpdate.status = "new";
    }
    entityToUpdate.previousStatus = remoteComment.getPreviousStatus();
    if (entityToUpdate.previousStatus == null) {
      entityToUpdate.previousStatus = "new";
    }
    entityToUpdate.files = remoteComment.getFilesIds();
    return entityToUpdate;
  }
}
