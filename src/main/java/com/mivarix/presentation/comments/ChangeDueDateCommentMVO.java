/*
 * Display item for a due-date or urgency change, holding the new due date as the raw string from
 * the comment plus an urgent flag. Its Builder fills one instance created in its constructor.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.entities.User;
import com.mivarix.utils.DateUtils;

public class ChangeDueDateCommentMVO extends CommentMVO {

    /**
     * Kept unparsed; the renderer parses it as yyyy-MM-dd and falls back to this text when parsing
     * fails.
     */
    private String dueDate;
    private boolean urgent;

    public static class Builder {

        private ChangeDueDateCommentMVO changeDueDateCommentMVO;

        public Builder() {
            changeDueDateCommentMVO = new ChangeDueDateCommentMVO();
        }

        public Builder setId(long id) {
            changeDueDateCommentMVO.id = id;
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            changeDueDateCommentMVO.createdAt = DateUtils.getShortDateAndTime(createdAt);
            return this;
        }

        public Builder setAuthorFullName(String authorFullName) {
            changeDueDateCommentMVO.authorFullName = authorFullName;
            return this;
        }

        public Builder setAuthor(User author) {
            // Both author setters write authorFullName, so whichever runs later wins. author must
            // not be null.
            changeDueDateCommentMVO.authorFullName = author.getFullname();
            return this;
        }

        public Builder setDueDate(String dueDate) {
            changeDueDateCommentMVO.dueDate = dueDate;
            return this;
        }

        public Builder setUrgent(boolean urgent) {
            changeDueDateCommentMVO.urgent = urgent;
            return this;
        }

        /**
         * Returns the same wrapped instance on every call.
         */
        public ChangeDueDateCommentMVO build() {
            return changeDueDateCommentMVO;
        }
    }

    public String getDueDate() {
        return dueDate;
    }

    public boolean isUrgent() {
        return urgent;
    }
}
