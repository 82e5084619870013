/*
 * View model for a text comment, filled in through its nested Builder. The builder writes straight
 * into one TextCommentMVO and build returns that same object, so setters called after build still
 * change it, and one builder yields one instance. Unset fields keep Java defaults: null references
 * and zero minutes.
 */
package com.mivarix.presentation.comments;

import com.mivarix.domain.entities.User;
import com.mivarix.presentation.files.FileMVO;
import com.mivarix.utils.DateUtils;

import java.util.List;

public class TextCommentMVO extends CommentMVO {

    private User author;
    private String commentTextHtml;
    private String commentText;
    private TextCommentMVO parentComment;
    private int minutes;
    private String at;
    private List<FileMVO> files;

    public User getAuthor() {
        return author;
    }

    public String getCommentTextHtml() {
        return commentTextHtml;
    }

    public String getCommentText() {
        return commentText;
    }

    public TextCommentMVO getParentComment() {
        return parentComment;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getAt() {
        return at;
    }

    public List<FileMVO> getFiles() {
        return files;
    }

    public static class Builder {

        private TextCommentMVO textComment;

        public Builder() {
            textComment = new TextCommentMVO();
        }

        public Builder setId(long id) {
            textComment.id = id;
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            // Stores only the form returned by DateUtils.getShortDateAndTime, not the raw
            // timestamp.
            textComment.createdAt = DateUtils.getShortDateAndTime(createdAt);
            return this;
        }

        public Builder setAuthor(User author) {
            textComment.author = author;
            // Also fills the inherited display name from the user, so author must not be null.
            textComment.authorFullName = author.getFullname();
            return this;
        }

        public Builder setCommentText(String commentText) {
            textComment.commentText = commentText;
            return this;
        }

        public Builder setCommentTextHtml(String commentTextHtml) {
            textComment.commentTextHtml = commentTextHtml;
            return this;
        }

        public Builder setMinutes(int minutes) {
            textComment.minutes = minutes;
            return this;
        }

        public Builder setAt(String at) {
            textComment.at = at;
            return this;
        }

        public Builder setFiles(List<FileMVO> files) {
            textComment.files = files;
            return this;
        }

        public Builder setParentComment(TextCommentMVO parentComment) {
            // Keeps the inherited parentCommentId in step with the parent object, using 0 when the
            // parent is null.
            textComment.parentCommentId = parentComment != null ? parentComment.getId() : 0;
            textComment.parentComment = parentComment;
            return this;
        }

        public TextCommentMVO build() {
            return textComment;
        }

    }

}
