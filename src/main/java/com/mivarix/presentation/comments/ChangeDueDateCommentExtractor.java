/*
 * Turns a comment whose due date or urgent flag changed into a due-date display item that records
 * the new date string, the new urgent flag, the author name and the formatted creation time.
 */
package com.mivarix.presentation.comments;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.User;

/*package*/ class ChangeDueDateCommentExtractor implements CommentExtractor {

    @Override
    public boolean canExtract(Comment comment) {
        // True when exactly one side is null, or when both are set but differ ignoring case. For
        // example, a previous value of null with a current value set gives true from the first
        // clause, because equalsIgnoreCase(null) is false; both null gives false.
        boolean dueOnChanged = (comment.getDueOn() != null &&
                !comment.getDueOn().equalsIgnoreCase(comment.getPreviousDueOn()))
                || (comment.getPreviousDueOn() != null &&
                !comment.getPreviousDueOn().equalsIgnoreCase(comment.getDueOn()));
        // A flip of the urgent flag counts on its own, even when the due date is unchanged.
        boolean urgentChanged = comment.isUrgent() != comment.isPreviousUrgent();
        return  dueOnChanged || urgentChanged;
    }

    @Override
    public CommentMVO extract(Comment comment, Comment previousComment, User previousAuthor, User author, User
            assigned, User currentAssignedUser, LongSparseArray<File> attachedFiles) {
        ChangeDueDateCommentMVO.Builder builder = new ChangeDueDateCommentMVO.Builder();
        // Only the new urgent flag and due date are stored; the previous values are not carried
        // into the item.
        return builder.setId(comment.getId())
                .setCreatedAt(comment.getCreatedAt())
                .setAuthor(author)
                .setUrgent(comment.isUrgent())
                .setDueDate(comment.getDueOn())
                .build();
    }
}
