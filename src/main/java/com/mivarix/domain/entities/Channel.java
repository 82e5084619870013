/*
 * Snapshot of a chat channel, with its ids, timestamps, title, avatar URL, type, mute state and
 * unread-mention count, assembled through Builder and read through getters. After build,
 * mutedHours is the only field that can change, through setExtraInfoMutedHours. Primitive fields
 * fall back to 0 when the builder leaves them unset, while the Long fields stay null.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

public class Channel implements Serializable {

    /**
     * Mute durations expressed in hours: one hour, and one day as 24.
     */
    public static final int MUTE_ONE_HOUR = 1;
    public static final int MUTE_ONE_DAY = 24;
    /**
     * Both a local id and a server id are kept, and Builder leaves either at 0 when it is not
     * given.
     */
    private long localId;
    private long serverId;
    private String channelId;
    private long createdAt;
    private long updatedAt;
    private String title;
    private String avatarUrl;
    private Channel.ChannelType type;
    /**
     * Zero here marks the channel as unknown; see isAnUnknownChannel.
     */
    private long referenceId;
    private long mutedUntil;
    /**
     * Not part of Builder, so it stays 0 until setExtraInfoMutedHours is called.
     */
    private int mutedHours;
    /**
     * Boxed so they stay null if the builder never set them; callers must check for null before
     * unboxing.
     */
    private Long lastChatMessageId;
    private Long lastReadMessageAt;
    private Long lastChatMessageAt;
    private int unreadMentionsCount;

    private Channel() {
    }

    public String getChannelId() {
        return channelId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getLocalId() {
        return localId;
    }

    public long getServerId() {
        return serverId;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public ChannelType getType() {
        return type;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public long getMutedUntil() {
        return mutedUntil;
    }

    public Long getLastChatMessageId() {
        return lastChatMessageId;
    }

    public Long getLastReadMessageAt() {
        return lastReadMessageAt;
    }

    public Long getLastChatMessageAt() {
        return lastChatMessageAt;
    }

    public int getUnreadMentionsCount() {
        return unreadMentionsCount;
    }

    /**
     * True when referenceId is 0, which is also the outcome when the builder's setReferenceId was
     * never called.
     */
    public boolean isAnUnknownChannel() {
        return referenceId == 0;
    }

    /**
     * The only mutator on a built Channel; the value is stored as given, with no range check.
     */
    public void setExtraInfoMutedHours(int mutedHoursValue) {
        mutedHours = mutedHoursValue;
    }

    public int getMutedHours() {
        return mutedHours;
    }

    /**
     * ChatMessage.comesFromRoom and ChatPushNotification.isOneToOne test against these values.
     */
    public enum ChannelType {
        ONE_TO_ONE, ROOM
    }

    /**
     * Mirrors every Channel field except mutedHours. Each setter returns the builder for chaining.
     */
    public static class Builder {
        private long localId;
        private long serverId;
        private String channelId;
        private long createdAt;
        private long updatedAt;
        private String title;
        private String avatarUrl;
        private ChannelType type;
        private long referenceId;
        private long mutedUntil;
        private Long lastChatMessageId;
        private Long lastReadMessageAt;
        private Long lastChatMessageAt;
        private int unreadMentionsCount;

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setLocalId(long localId) {
            this.localId = localId;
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

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setType(ChannelType type) {
            this.type = type;
            return this;
        }

        public Builder setReferenceId(long referenceId) {
            this.referenceId = referenceId;
            return this;
        }

        public Builder setMutedUntil(long mutedUntil) {
            this.mutedUntil = mutedUntil;
            return this;
        }

        public Builder setLastChatMessageId(Long lastChatMessageId) {
            this.lastChatMessageId = lastChatMessageId;
            return this;
        }

        public Builder setLastReadMessageAt(Long lastReadMessageAt) {
            this.lastReadMessageAt = lastReadMessageAt;
            return this;
        }

        public Builder setLastChatMessageAt(Long lastChatMessageAt) {
            this.lastChatMessageAt = lastChatMessageAt;
            return this;
        }

        public Builder setUnreadMentionsCount(int unreadMentionsCount) {
            this.unreadMentionsCount = unreadMentionsCount;
            return this;
        }

        /**
         * Creates a new Channel on every call from the builder's current values, so one builder
         * can be reused. type stays null and the Long fields stay null when their setters were
         * skipped.
         */
        public Channel build() {
            Channel channel = new Channel();
            channel.channelId = channelId;
            channel.createdAt = createdAt;
            channel.updatedAt = updatedAt;
            channel.localId = localId;
            channel.serverId = serverId;
            channel.title = title;
            channel.avatarUrl = avatarUrl;
            channel.type = type;
            channel.referenceId = referenceId;
            channel.mutedUntil = mutedUntil;
            channel.lastChatMessageId = lastChatMessageId;
            channel.lastReadMessageAt = lastReadMessageAt;
            channel.lastChatMessageAt = lastChatMessageAt;
            channel.unreadMentionsCount = unreadMentionsCount;
            return channel;
        }
    }
}
