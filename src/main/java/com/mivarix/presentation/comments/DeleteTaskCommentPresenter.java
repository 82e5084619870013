/*
 * Deletes a task comment. CommentsMapper reduces the view model to id, parent id and author server
 * id, and that Comment goes to the delete use case, with no result reported back.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.usecases.comments.DeleteCommentUseCase;

import javax.inject.Inject;

public class DeleteTaskCommentPresenter {
    private final DeleteCommentUseCase deleteCommentUseCase;

    @Inject
    DeleteTaskCommentPresenter(DeleteCommentUseCase deleteCommentUseCase) {
        this.deleteCommentUseCase = deleteCommentUseCase;
    }

    public void deleteComment(TextCommentMVO commentMvo) {
        Comment comment = CommentsMapper.map(commentMvo);
        deleteCommentUseCase.execute(comment);
    }
}
