/*
 * Groups a list of comments with lookup tables of files, comment users, parent comments, mentioned
 * users and linked tasks, conversations and notes. Values come in only through the nested Builder,
 * and the getters are package-private, so only code in this package reads them back. Nothing is
 * copied or checked: each getter returns exactly the list, map or sparse array handed to the
 * builder, or null if that setter was never called.
 */
package com.mivarix.domain.entities;

import androidx.collection.LongSparseArray;

import java.util.List;
import java.util.Map;

public class CommentDetails {
    private List<Comment> comments;
    /**
     * LongSparseArray maps primitive long keys to values without boxing them; which id each table
     * is keyed by is decided by the code filling the builder.
     */
    private LongSparseArray<File> files;
    private LongSparseArray<User> commentUsers;
    private LongSparseArray<Comment> parentComments;
    /**
     * Keyed by String, unlike the other tables, which use long keys.
     */
    private Map<String, User> mentionedUsers;
    private LongSparseArray<Task> linkedTasks;
    private LongSparseArray<Conversation> linkedConversations;
    private LongSparseArray<Note> linkedNotes;

    private CommentDetails() {}

    List<Comment> getComments() {
        return comments;
    }

    LongSparseArray<File> getFiles() {
        return files;
    }

    LongSparseArray<Comment> getParentComments() {
        return parentComments;
    }

    LongSparseArray<User> getCommentUsers() {
        return commentUsers;
    }

    Map<String, User> getMentionedUsers() {
        return mentionedUsers;
    }

    LongSparseArray<Task> getLinkedTasks() {
        return linkedTasks;
    }

    LongSparseArray<Conversation> getLinkedConversations() {
        return linkedConversations;
    }

    LongSparseArray<Note> getLinkedNotes() {
        return linkedNotes;
    }

    /**
     * A builder may be reused; every CommentDetails it builds shares the same collection instances
     * with it and with each other.
     */
    public static class Builder {
        private List<Comment> comments;
        private LongSparseArray<File> files;
        private LongSparseArray<User> commentUsers;
        private LongSparseArray<Comment> parentComments;
        private Map<String, User> mentionedUsers;
        private LongSparseArray<Task> linkedTasks;
        private LongSparseArray<Conversation> linkedConversations;
        private LongSparseArray<Note> linkedNotes;

        public Builder setComments(List<Comment> comments) {
            this.comments = comments;
            return this;
        }

        public Builder setFiles(LongSparseArray<File> files) {
            this.files = files;
            return this;
        }

        public Builder setParentComments(LongSparseArray<Comment> parentComments) {
            this.parentComments = parentComments;
            return this;
        }

        public Builder setCommentUsers(LongSparseArray<User> commentUsers) {
            this.commentUsers = commentUsers;
            return this;
        }

        public Builder setMentionedUsers(Map<String, User> mentionedUsers) {
            this.mentionedUsers = mentionedUsers;
            return this;
        }

        public Builder setLinkedTasks(LongSparseArray<Task> linkedTasks) {
            this.linkedTasks = linkedTasks;
            return this;
        }

        public Builder setLinkedConversations(LongSparseArray<Conversation> linkedConversations) {
            this.linkedConversations = linkedConversations;
            return this;
        }

        public Builder setLinkedNotes(LongSparseArray<Note> linkedNotes) {
            this.linkedNotes = linkedNotes;
            return this;
        }

        /**
         * Any setter may be skipped; the matching field then stays null, and so does its getter's
         * result.
         */
        public CommentDetails build() {
            CommentDetails commentDetails = new CommentDetails();
            commentDetails.comments = comments;
            commentDetails.files = files;
            commentDetails.commentUsers = commentUsers;
            commentDetails.parentComments = parentComments;
            commentDetails.mentionedUsers = mentionedUsers;
            commentDetails.linkedTasks = linkedTasks;
            commentDetails.linkedConversations = linkedConversations;
            commentDetails.linkedNotes = linkedNotes;
            return commentDetails;
        }
    }
}
