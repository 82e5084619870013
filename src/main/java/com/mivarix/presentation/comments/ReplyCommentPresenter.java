/*
 * Creates a reply in two steps. It looks up the parent comment by its local id, and if the comment
 * is found, builds a new comment addressed to the parent's server id and hands it to
 * CreateCommentUseCase under the item's local id. If the comment is not found, only the caller's
 * ErrorCallback runs.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.domain.usecases.comments.GetCommentUseCase;

import javax.inject.Inject;

public class ReplyCommentPresenter {

    private final CreateCommentUseCase createCommentUseCase;
    private final GetCommentUseCase getCommentUseCase;

    @Inject ReplyCommentPresenter(
            CreateCommentUseCase createCommentUseCase,
            GetCommentUseCase getCommentUseCase) {
        this.createCommentUseCase = createCommentUseCase;
        this.getCommentUseCase = getCommentUseCase;
    }

    public void replyToComment(
        TargetType itemTargetType,
        long localItemId,
        long parentCommentId,
        String commentText,
        ErrorCallback callback) {
        getCommentUseCase.execute(parentCommentId, new GetCommentUseCase.Callback() {
            @Override public void onExist(Comment comment) {
                // The reply is keyed to the parent's server id, not the local id passed in, which
                // is why the lookup must come before creation.
                long parentItemServerId = comment.getServerId();
                Comment newReplyItemComment = CommentsMapper.mapNewReplyItemComment(
                    itemTargetType,
                    parentItemServerId,
                    commentText
                );
                createCommentUseCase.execute(localItemId, newReplyItemComment);
            }

            @Override public void onNotExist() {
                callback.error();
            }
        });
    }

    /**
     * A single-method callback, so callers can pass a lambda, as the reply dialog does.
     */
    public interface ErrorCallback {

        void error();
    }
}
