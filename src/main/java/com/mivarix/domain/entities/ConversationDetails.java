/*
 * Pairs a Conversation with an ItemDetails and offers one flat set of getters over both. The title
 * and creation time are read from the conversation; comments, files, users, project, deletability
 * and linked items are forwarded to the item details. Both parts come only from the Builder, and
 * since nothing is checked, a getter throws NullPointerException if the part it reads was not set.
 */
package com.mivarix.domain.entities;

import androidx.collection.LongSparseArray;

import java.util.List;
import java.util.Map;

public class ConversationDetails {

    private Conversation conversation;
    private ItemDetails itemDetails;

    private ConversationDetails() {
    }

    public Conversation getConversation() {
        return conversation;
    }

    public List<Comment> getComments() {
        return itemDetails.getComments();
    }

    public LongSparseArray<Comment> getParentComments() {
        return itemDetails.getParentComments();
    }

    public LongSparseArray<File> getFiles() {
        return itemDetails.getFiles();
    }

    public User getAuthor() {
        return itemDetails.getAuthor();
    }

    public Project getProject() {
        return itemDetails.getProject();
    }

    public List<User> getUsersInTheProject() {
        return itemDetails.getUsersInTheProject();
    }

    public boolean isDeletable() {
        return itemDetails.isDeletable();
    }

    public LongSparseArray<User> getCommentUsers() {
        return itemDetails.getCommentUsers();
    }

    public Map<String, User> getMentionedUsers() {
        return itemDetails.getMentionedUsers();
    }

    public LongSparseArray<Task> getLinkedTasks() {
        return itemDetails.getLinkedTasks();
    }

    public LongSparseArray<Conversation> getLinkedConversations() {
        return itemDetails.getLinkedConversations();
    }

    public LongSparseArray<Note> getLinkedNotes() {
        return itemDetails.getLinkedNotes();
    }

    /**
     * Uses the conversation's Title text through getName, not anything held in itemDetails.
     */
    public String getTitle() {
        return conversation.getName();
    }

    public String getProjectName() {
        return itemDetails.getProjectName();
    }

    public long getCreatedAt() {
        return conversation.getCreatedAt();
    }

    public static class Builder {

        private Conversation conversation;
        private ItemDetails itemDetails;

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        public Builder setItemDetails(ItemDetails itemDetails) {
            this.itemDetails = itemDetails;
            return this;
        }

        /**
         * Stores both references as given, so one Conversation or ItemDetails can back several
         * details objects.
         */
        public ConversationDetails build() {
            ConversationDetails conversationDetails = new ConversationDetails();
            conversationDetails.conversation = conversation;
            conversationDetails.itemDetails = itemDetails;
            return conversationDetails;
        }
    }
}
