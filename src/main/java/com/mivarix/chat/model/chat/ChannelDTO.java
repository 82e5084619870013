/*
 * Abstract read-only view of a chat channel: subclasses must supply the ids, title, last-message
 * texts, channel type, device name, avatar and local reference id. Local and server ids, unread
 * counters, timestamps, mute time and the mobile flag default to zero or false unless a subclass
 * overrides them.
 */
package com.mivarix.chat.model.chat;

public abstract class ChannelDTO {

    public long localId() {
        return 0;
    }

    public abstract long referenceId();

    public long serverId() {
        return 0;
    }

    public abstract String channelId();

    public abstract String title();

    public abstract String lastMessage();

    public abstract String userLastMessage();

    public abstract ChannelTypeDTO type();

    public abstract String deviceName();

    public boolean isMobile() {
        return false;
    }

    public abstract long localReferenceId();

    public int unreadMentionsCount() {
        return 0;
    }

    public long receivedTimeLastMessage() {
        return 0;
    }

    public boolean hasUnreadMessages() {
        return false;
    }

    public long mutedUntil() {
        return 0;
    }

    public abstract String avatarUrl();

    /**
     * Subclasses that do not override this report OFFLINE.
     */
    public ChatUserConnectionStatusDTO chatUserConnectionStatus() {
       return ChatUserConnectionStatusDTO.OFFLINE;
    }
}
