/*
 * Local comment store keyed by target type and target id, with lookup by local id or server id.
 * The write methods return a Comment. overrideLocalComment takes a server comment and the local id
 * it replaces, and change observers register through Observable.
 */
package com.mivarix.data.storage.comments;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.TargetType;

import java.util.List;

public interface CommentsLocalRepository extends Observable {

  void storeComments(TargetType targetType, long mainEntityId, List<Comment> comments);

  Comment deleteComment(Comment comment);

  Comment editComment(Comment comment);

  Comment getCommentByLocalId(long id);

  Comment getCommentByServerId(long serverId);

  Comment storeComment(Comment comment, Me user);

  void overrideLocalComment(Comment serverComment, long localId);

  List<Comment> getCommentsByTargetTypeAndServerId(TargetType targetType, long targetId);
}
