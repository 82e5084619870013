/*
 * Base for comments that carry an author user, filled through a builder that mutates one wrapped
 * instance in place; each subclass decides how the author name is stored.
 */
package com.mivarix.presentation.comments;

import com.mivarix.presentation.users.UserMVO;
import com.mivarix.utils.DateUtils;

public abstract class AuthorCommentMVO extends CommentMVO {

    protected UserMVO author;

    public static abstract class Builder {

        protected AuthorCommentMVO authorCommentMVO;

        public Builder(AuthorCommentMVO authorCommentMVO) {
            // The given instance is kept, not copied, so every setter writes straight into the
            // object that build returns.
            this.authorCommentMVO = authorCommentMVO;
        }

        public Builder setCreatedAt(long createdAt) {
            // The epoch value is formatted once here, so the item holds only display text for its
            // date.
            authorCommentMVO.createdAt = DateUtils.getShortDateAndTime(createdAt);
            return this;
        }

        public abstract Builder setAuthorFullName(String authorFullName);

        public Builder setAuthor(UserMVO user) {
            authorCommentMVO.author = user;
            return this;
        }

        public AuthorCommentMVO build() {
            return authorCommentMVO;
        }
    }

    public UserMVO getAuthor() {
        return author;
    }
}
