/*
 * Holds one search entry: a target id with its type, a title, parent and user ids, an icon and
 * timestamps. The final nested Builder collects values and build() copies all eight into a new
 * Search through the private constructor; isForConversation and isForTask classify the entry by
 * its target type.
 */
package com.mivarix.domain.entities;

public class Search {

    private long createdAt;
    private long updatedAt;
    /**
     * Stored independently of targetType; nothing here checks that the two fit together.
     */
    private long targetId;
    private SearchTargetType targetType;
    private String title;
    private long parentId;
    private long userId;
    private String icon;

    /**
     * Private so that only Search.Builder creates instances.
     */
    private Search() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getTargetId() {
        return targetId;
    }

    public SearchTargetType getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }

    public long getParentId() {
        return parentId;
    }

    public long getUserId() {
        return userId;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isForConversation() {
        // Both checks compare by identity with enum constants, so an entry built without
        // setTargetType returns false from each.
        return targetType == SearchTargetType.CONVERSATION;
    }

    public boolean isForTask() {
        return targetType == SearchTargetType.TASK;
    }

    public static final class Builder {

        private long createdAt;
        private long updatedAt;
        private long targetId;
        private SearchTargetType targetType;
        private String title;
        private long parentId;
        private long userId;
        private String icon;

        /**
         * Explicit no-argument constructor; the Builder starts with ids and timestamps at 0 and
         * strings and type null.
         */
        public Builder() {
        }

        public Builder setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setTargetId(long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setTargetType(SearchTargetType targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setParentId(long parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * A Builder can be reused; each call returns a separate Search with the values set so far.
         */
        public Search build() {
            Search search = new Search();
            search.createdAt = createdAt;
            search.updatedAt = updatedAt;
            search.targetId = targetId;
            search.targetType = targetType;
            search.title = title;
            search.parentId = parentId;
            search.userId = userId;
            search.icon = icon;
            return search;
        }
    }
}
