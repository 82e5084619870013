/*
 * Describes a conversation: the id, server id and timestamp fields and their checks come from
 * Entity, and this class adds title, privacy, author, counts and followers. Instances are made
 * only through the nested Builder, whose build first lets Entity.Builder fill the inherited fields
 * and then copies its own. The fields have no setters, so changing followers means producing a new
 * object with cloneWithNewFollowers, which sends every other value back through a fresh Builder.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

public class Conversation extends Entity implements Serializable, Item, Named {

    private Title title;
    private boolean isPrivate;
    private long userId;
    private int commentsCount;
    private long lastActivityId;
    private long projectId;
    private long[] followerIds;
    private String firstCommentBody;

    private Conversation() {
    }

    public boolean isPrivate() {
        return this.isPrivate;
    }

    public long getProjectId() {
        return projectId;
    }

    /**
     * Reads the text of the Title; the builder starts from a no-title Title, so a conversation
     * built without setName or setTitle still has a Title object here.
     */
    public String getName() {
        return title.getText();
    }

    public Title getTitle() {
        return title;
    }

    public long getUserId() {
        return userId;
    }

    public long getLastActivityId() {
        return lastActivityId;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    /**
     * Replaces a null array with an empty one and keeps it, so callers never receive null; the
     * stored array itself is returned, not a copy.
     */
    public long[] getFollowerIds() {
        if (followerIds == null) {
            followerIds = new long[0];
        }
        return followerIds;
    }

    public String getFirstCommentBody() {
        return firstCommentBody;
    }

    @Override
    public TargetType getType() {
        return TargetType.CONVERSATION;
    }

    /**
     * All other values, including the inherited id, server id and timestamps, are carried over;
     * the title goes through setTitle, so the clone gets a new Title built from the old one.
     */
    public Conversation cloneWithNewFollowers(long[] followerIds) {
        Conversation.Builder builder = new Conversation.Builder();
        builder.setId(getId())
                .setServerId(getServerId())
                .setProjectId(projectId)
                .setUserId(userId)
                .setLastActivityId(lastActivityId)
                .setCommentsCount(commentsCount)
                .setTitle(title)
                .setIsPrivate(isPrivate)
                .setCreatedAt(getCreatedAt())
                .setUpdatedAt(getUpdatedAt())
                .setFollowerIds(followerIds)
                .setFirstCommentBody(firstCommentBody);
        return builder.build();
    }

    /**
     * Overrides the inherited setters to make them public and to return this Builder type, so
     * calls from both levels chain without a cast.
     */
    public static class Builder extends Entity.Builder {

        private Title title = new Title.Builder().withNoTitle().build();
        private boolean isPrivate;
        private long userId;
        private int commentsCount;
        private long lastActivityId;
        private long projectId;
        private long[] followerIds;
        private String firstCommentBody;

        public Builder setId(long id) {
            super.setId(id);
            return this;
        }

        public Builder setServerId(long serverId) {
            super.setServerId(serverId);
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            super.setCreatedAt(createdAt);
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            super.setUpdatedAt(updatedAt);
            return this;
        }

        public Builder setName(String name) {
            title = new Title.Builder().with(name).build();
            return this;
        }

        /**
         * Builds a new Title from the given one instead of keeping the reference.
         */
        public Builder setTitle(final Title title){
            this.title = new Title.Builder().with(title).build();
            return this;
        }

        public Builder setProjectId(long projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setLastActivityId(long lastActivityId) {
            this.lastActivityId = lastActivityId;
            return this;
        }

        public Builder setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
            return this;
        }

        public Builder setIsPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        public Builder setFollowerIds(final long [] followerIds) {
            this.followerIds = followerIds;
            return this;
        }

        public Builder setFirstCommentBody(String firstCommentBody) {
            this.firstCommentBody = firstCommentBody;
            return this;
        }

        /**
         * super.build must run on the new instance to fill id, serverId and timestamps; without
         * setId the id stays at Entity's default of -1, so existsLocally returns false.
         */
        public Conversation build() {
            Conversation conversation = new Conversation();
            super.build(conversation);
            conversation.projectId = projectId;
            conversation.userId = userId;
            conversation.lastActivityId = lastActivityId;
            conversation.commentsCount = commentsCount;
            conversation.title = title;
            conversation.isPrivate = isPrivate;
            conversation.followerIds = followerIds;
            conversation.firstCommentBody = firstCommentBody;
            return conversation;
        }
    }
}
