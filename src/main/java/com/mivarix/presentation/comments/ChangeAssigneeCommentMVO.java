/*
 * Display item for an assignee change, keeping both the author and the newly assigned user as
 * domain User objects. Its Builder creates the instance up front, and each setter writes into it.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.entities.User;
import com.mivarix.utils.DateUtils;

public class ChangeAssigneeCommentMVO extends CommentMVO {

    private User assignedUser;
    private User author;

    public static class Builder {

        private ChangeAssigneeCommentMVO changeAssigneeComment;

        public Builder() {
            changeAssigneeComment = new ChangeAssigneeCommentMVO();
        }

        public Builder setId(long id) {
            changeAssigneeComment.id = id;
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            changeAssigneeComment.createdAt = DateUtils.getShortDateAndTime(createdAt);
            return this;
        }

        public Builder setAuthor(User author) {
            changeAssigneeComment.author = author;
            // The name is also copied into the shared authorFullName field so renderers can read
            // it through CommentMVO; author must not be null.
            changeAssigneeComment.authorFullName = author.getFullname();
            return this;
        }

        public Builder setAssignedUser(User assignedUser) {
            // A null assignee is accepted here and is later shown as unassigned.
            changeAssigneeComment.assignedUser = assignedUser;
            return this;
        }

        /**
         * Returns the same instance on every call, so setters called after build still change it.
         */
        public ChangeAssigneeCommentMVO build() {
            return changeAssigneeComment;
        }
    }

    public User getAuthor() {
        return author;
    }

    public User getAssignedUser() {
        return assignedUser;
    }
}
