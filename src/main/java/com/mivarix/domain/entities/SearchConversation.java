/*
 * Adds a project title to a search item; its Builder, which does not extend any other builder,
 * fills the three inherited fields as well as projectTitle.
 */
package com.mivarix.domain.entities;

public class SearchConversation extends SearchItem {
    private String projectTitle;

    public String getProjectTitle() {
        return projectTitle;
    }

    public static class Builder {
        private long serverId;
        private SearchTargetType targetType;
        private String title;
        private String projectTitle;

        public Builder setTargetType(SearchTargetType targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setProjectTitle(String projectTitle) {
            this.projectTitle = projectTitle;
            return this;
        }

        public SearchConversation build() {
            // Uses the implicit public constructor, which in turn calls SearchItem's
            // package-private one.
            SearchConversation conversation = new SearchConversation();
            // Writes SearchItem's protected fields directly, which works because both classes sit
            // in the same package.
            conversation.serverId = serverId;
            conversation.targetType = targetType;
            conversation.title = title;
            conversation.projectTitle = projectTitle;
            return conversation;
        }
    }
}
