/*
 * Common base for every comment display item, holding the id, author display name, preformatted
 * creation date and parent comment id, which builders in this package set directly.
 */
package com.mivarix.presentation.comments;

import com.mivarix.presentation.items.ItemMVO;

public abstract class CommentMVO implements ItemMVO {

    protected long id;
    protected String authorFullName;
    protected String createdAt;
    /**
     * Stays 0 unless a builder assigns it.
     */
    protected long parentCommentId;

    public long getId() {
        return id;
    }

    public String getAuthorFullName() {
        return authorFullName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public long getParentCommentId() {
        return parentCommentId;
    }
}
