/*
 * Display item for a status change, holding the new status string and whether the change resolved
 * the item. Its Builder writes into one instance created in its constructor.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.entities.User;
import com.mivarix.utils.DateUtils;

public class ChangeStatusCommentMVO extends CommentMVO {

    private String status;
    /**
     * When true, the renderer shows a fixed resolved label and ignores status.
     */
    private boolean isResolved;

    public static class Builder {

        private ChangeStatusCommentMVO changeStatusCommentMVO;

        public Builder() {
            changeStatusCommentMVO = new ChangeStatusCommentMVO();
        }

        public Builder setId(long id) {
            changeStatusCommentMVO.id = id;
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            changeStatusCommentMVO.createdAt = DateUtils.getShortDateAndTime(createdAt);
            return this;
        }

        public Builder setAuthor(User author) {
            // Only the author's full name is kept; a null author throws here.
            changeStatusCommentMVO.authorFullName = author.getFullname();
            return this;
        }

        public Builder setStatus(String status) {
            changeStatusCommentMVO.status = status;
            return this;
        }

        public Builder setResolved(boolean resolved) {
            changeStatusCommentMVO.isResolved = resolved;
            return this;
        }

        /**
         * Returns the wrapped instance itself, so the builder must not be reused for a second item
         * after build.
         */
        public ChangeStatusCommentMVO build() {
            return changeStatusCommentMVO;
        }
    }

    public String getStatus() {
        return status;
    }

    public boolean isResolved() {
        return isResolved;
    }
}
