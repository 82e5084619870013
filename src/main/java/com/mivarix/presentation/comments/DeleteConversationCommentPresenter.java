/*
 * Deletes a conversation comment by reducing the view model to a Comment with only id, parent id
 * and author id, then passing it to the delete use case. The outcome is not observed here.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.usecases.comments.DeleteCommentUseCase;

import javax.inject.Inject;

public class DeleteConversationCommentPresenter {
    private final DeleteCommentUseCase deleteCommentUseCase;

    @Inject
    DeleteConversationCommentPresenter(DeleteCommentUseCase deleteCommentUseCase) {
        this.deleteCommentUseCase = deleteCommentUseCase;
    }

    public void deleteComment(TextCommentMVO commentMvo) {
        Comment comment = CommentsMapper.map(commentMvo);
        deleteCommentUseCase.execute(comment);
    }
}
