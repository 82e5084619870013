/*
 * Handles a comment that moves an item out of the resolved state by producing an assignee-change
 * item that shows the current assignee, not the assignee recorded on the comment.
 */
package com.mivarix.presentation.comments;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.User;

/* package */ class ChangeStatusFromResolvedCommentExtractor implements CommentExtractor {
    @Override
    public boolean canExtract(Comment comment) {
        // Matches only comments that the domain entity flags as an unresolved transition.
        return comment.isAnUnresolvedTransition();
    }

    @Override
    public CommentMVO extract(Comment comment, Comment previousComment, User previousAuthor, User author, User assigned, User currentAssignedUser, LongSparseArray<File> attachedFiles) {
        ChangeAssigneeCommentMVO.Builder builder = new ChangeAssigneeCommentMVO.Builder();
        // currentAssignedUser is supplied by the caller; when it is null, the row renders as
        // unassigned.
        return builder.setId(comment.getId())
                .setCreatedAt(comment.getCreatedAt())
                .setAuthor(author)
                .setAssignedUser(currentAssignedUser)
                .build();
    }
}
