/*
 * Search-result row for a conversation, holding its server id, name and project title. The nested
 * Builder writes the private fields directly, and getId exposes the server id as the item's
 * identifier.
 */
package com.mivarix.presentation.search;

import com.mivarix.presentation.RendererItem;

public class SearchConversationMVO implements RendererItem {

    private long serverId;
    private String conversationName;
    private String projectTitle;

    @Override public long getId() {
        return serverId;
    }

    public long getServerId() {
        return serverId;
    }

    public String getConversationName() {
        return conversationName;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public static class Builder {

        /**
         * Each Builder holds one instance and build returns that same object, so setters called
         * after build still change it.
         */
        private final SearchConversationMVO conversation;

        /**
         * Fields left unset keep their defaults: 0 for the id and null for both strings.
         */
        public Builder() {
            conversation = new SearchConversationMVO();
        }

        public Builder setServerId(long serverId) {
            this.conversation.serverId = serverId;
            return this;
        }

        public Builder setConversationName(String name) {
            this.conversation.conversationName = name;
            return this;
        }

        public Builder setProjectTitle(String projectTitle) {
            this.conversation.projectTitle = projectTitle;
            return this;
        }
        public SearchConversationMVO build() {
            return this.conversation;
        }
    }
}
