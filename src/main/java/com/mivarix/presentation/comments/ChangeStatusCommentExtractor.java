/*
 * Turns a comment flagged as a status transition into a status-change item with its id, formatted
 * date, author name, status text and resolved flag.
 */
package com.mivarix.presentation.comments;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.User;

/* package */ class ChangeStatusCommentExtractor implements CommentExtractor {
    @Override
    public boolean canExtract(Comment comment) {
        return comment.isAStatusTransition();
    }

    @Override
    public CommentMVO extract(Comment comment, Comment previousComment, User previousAuthor, User author, User assigned, User currentAssignedUser, LongSparseArray<File> attachedFiles) {
        ChangeStatusCommentMVO.Builder builder = new ChangeStatusCommentMVO.Builder();
        // Both resolved and status are copied, and the renderer prefers the resolved flag. A null
        // author throws in setAuthor.
        return builder.setId(comment.getId())
                .setCreatedAt(comment.getCreatedAt())
                .setAuthor(author)
                .setResolved(comment.isResolved())
                .setStatus(comment.getStatus())
                .build();
    }
}
