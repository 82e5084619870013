/*
 * Bundles an item's author, project, deletable flag, project members and one CommentDetails
 * object, assembled through the nested Builder because the constructor is private. Most
 * package-private getters forward straight to that CommentDetails, so comments, files, comment
 * users, parent comments, mentions and linked tasks, conversations and notes all come from one
 * shared object; the rest read fields held here.
 */
package com.mivarix.domain.entities;

import androidx.collection.LongSparseArray;

import java.util.List;
import java.util.Map;

public class ItemDetails {

    private User author;
    private CommentDetails commentDetails;
    private Project project;
    private boolean deletable;
    private List<User> usersInTheProject;

    private ItemDetails() {
    }

    /**
     * Like every getter that forwards to commentDetails, this throws NullPointerException when
     * build ran without setCommentDetails having been called.
     */
    List<Comment> getComments() {
        return commentDetails.getComments();
    }

    LongSparseArray<File> getFiles() {
        return commentDetails.getFiles();
    }

    User getAuthor() {
        return author;
    }

    Project getProject() {
        return project;
    }

    boolean isDeletable() {
        return deletable;
    }

    LongSparseArray<User> getCommentUsers() {
        return commentDetails.getCommentUsers();
    }

    LongSparseArray<Comment> getParentComments() {
        return commentDetails.getParentComments();
    }

    Map<String, User> getMentionedUsers() {
        return commentDetails.getMentionedUsers();
    }

    LongSparseArray<Task> getLinkedTasks() {
        return commentDetails.getLinkedTasks();
    }

    LongSparseArray<Conversation> getLinkedConversations() {
        return commentDetails.getLinkedConversations();
    }

    LongSparseArray<Note> getLinkedNotes() {
        return commentDetails.getLinkedNotes();
    }

    /**
     * Reads the name off the stored Project, so a project that was never set makes this throw
     * NullPointerException rather than return null.
     */
    String getProjectName() {
        return project.getName();
    }

    List<User> getUsersInTheProject() {
        return usersInTheProject;
    }

    public static class Builder {
        private User author;
        private Project project;
        private boolean deleteable;
        private CommentDetails commentDetails;
        private List<User> usersInTheProject;

        public Builder setCommentDetails(CommentDetails commentDetails) {
            this.commentDetails = commentDetails;
            return this;
        }

        /**
         * Despite its name, this sets the author later returned by getAuthor.
         */
        public Builder setUser(final User author) {
            this.author = author;
            return this;
        }

        public Builder setProject(final Project project) {
            this.project = project;
            return this;
        }

        public Builder setDeletable(final boolean deleteable) {
            this.deleteable = deleteable;
            return this;
        }

        public Builder setUsersInTheProject(List<User> usersInTheProject) {
            this.usersInTheProject = usersInTheProject;
            return this;
        }

        /**
         * Copies the builder's current values into a fresh instance; fields never set stay null or
         * false, and the builder can be reused for more instances that share the same references.
         */
        public ItemDetails build() {
            ItemDetails itemDetails = new ItemDetails();
            itemDetails.author = author;
            itemDetails.project = project;
            itemDetails.deletable = deleteable;
            itemDetails.commentDetails = commentDetails;
            itemDetails.usersInTheProject = usersInTheProject;
            return itemDetails;
        }
    }

}
