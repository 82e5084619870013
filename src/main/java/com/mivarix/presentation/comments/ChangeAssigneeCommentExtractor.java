/*
 * Turns a comment whose assignee changed into an assignee-change display item that holds the id,
 * formatted date, author and newly assigned user.
 */
package com.mivarix.presentation.comments;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.User;

/*package*/ class ChangeAssigneeCommentExtractor implements CommentExtractor {

    @Override
    public boolean canExtract(Comment comment) {
        // Matches whenever the previous and current assignee ids compare unequal; nothing else
        // about the comment is checked.
        return comment.getPreviousAssignedId() != comment.getAssignedId();
    }

    @Override
    public CommentMVO extract(Comment comment, Comment previousComment, User previousAuthor,
                              User author, User assigned, User currentAssignedUser, LongSparseArray<File> attachedFiles) {
        ChangeAssigneeCommentMVO.Builder builder = new ChangeAssigneeCommentMVO.Builder();
        // Only comment, author and assigned are used and the other parameters are ignored. A null
        // author throws inside setAuthor, which reads its full name.
        return builder.setId(comment.getId())
                .setCreatedAt(comment.getCreatedAt())
                .setAuthor(author)
                .setAssignedUser(assigned)
                .build();
    }
}
