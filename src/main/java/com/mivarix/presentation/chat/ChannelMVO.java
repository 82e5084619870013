/*
 * Chat channel model for the presentation layer, with no setters, usable as a RendererItem and
 * passed between components as a Parcelable. Instances are made only through the nested Builder,
 * either from setter calls or from a Parcel. writeToParcel and Builder(Parcel) must handle the
 * same eighteen values in the same order, because a Parcel stores no field names and values are
 * read back purely by position.
 */
package com.mivarix.presentation.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.users.UserMVO;

public class ChannelMVO implements RendererItem, Parcelable {

    private long localId;
    private long serverId;
    private String channelId;
    private String title;
    private String userLastMessage;
    private String lastMessage;
    private long receivedTimeLastMessage;
    private String avatarUrl;
    private boolean isMobile;
    private boolean hasUnreadMessages;
    /**
     * May be null in memory, but writeToParcel writes OFFLINE in that case, so a parceled copy
     * always comes back with a status.
     */
    private ChatUserConnectionStatusMVO connectionStatus;
    /**
     * Unlike connectionStatus, it is written with no null fallback, and ChannelMapper switches on
     * it, so it must be set before the object is parceled or mapped.
     */
    private ChannelTypeMVO type;
    private String deviceId;
    private long referenceId;
    private long mutedUntil;
    private long localReferenceId;
    private UserMVO user;
    private int unreadMentionsCount;

    /**
     * Delegates to Builder(Parcel) so the read order lives in one place, next to the setters.
     */
    public static final Creator<ChannelMVO> CREATOR = new Creator<ChannelMVO>() {
        @Override
        public ChannelMVO createFromParcel(Parcel in) {
            Builder builder = new Builder(in);
            return builder.build();
        }

        @Override
        public ChannelMVO[] newArray(int size) {
            return new ChannelMVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(localId);
        dest.writeLong(serverId);
        dest.writeString(channelId);
        dest.writeString(title);
        dest.writeString(userLastMessage);
        dest.writeString(lastMessage);
        dest.writeLong(receivedTimeLastMessage);
        dest.writeString(avatarUrl);
        dest.writeInt((isMobile) ? 1 : 0);
        dest.writeInt((hasUnreadMessages) ? 1 : 0);
        // The OFFLINE fallback gives valueOf a valid name on read. For example, a channel built
        // without setConnectionStatus is read back with OFFLINE.
        String connectionStatusString = ChatUserConnectionStatusMVO.OFFLINE.name();
        if (connectionStatus != null) {
            connectionStatusString = connectionStatus.name();
        }
        dest.writeString(connectionStatusString);
        dest.writeString(type.name());
        dest.writeString(deviceId);
        dest.writeLong(referenceId);
        dest.writeLong(mutedUntil);
        dest.writeLong(localReferenceId);
        // user may be null; writeParcelable writes a null marker and readParcelable returns null
        // for it.
        dest.writeParcelable(user, flags);
        dest.writeInt(unreadMentionsCount);
    }

    @Override
    public long getId() {
        return localId;
    }

    /**
     * Private so construction goes through Builder. Arguments are stored as given, with no checks.
     */
    private ChannelMVO(long localId, long serverId, String channelId, String title, String userLastMessage,
                       String lastMessage, long receivedTimeLastMessage, String avatarUrl, boolean isMobile,
                       boolean hasUnreadMessages, ChatUserConnectionStatusMVO connectionStatus,
                       ChannelTypeMVO type, String deviceId, long referenceId, long mutedUntil,
                       long localReferenceId, UserMVO user, int unreadMentionsCount) {
        this.localId = localId;
        this.serverId = serverId;
        this.channelId = channelId;
        this.title = title;
        this.userLastMessage = userLastMessage;
        this.lastMessage = lastMessage;
        this.receivedTimeLastMessage = receivedTimeLastMessage;
        this.avatarUrl = avatarUrl;
        this.isMobile = isMobile;
        this.hasUnreadMessages = hasUnreadMessages;
        this.connectionStatus = connectionStatus;
        this.type = type;
        this.deviceId = deviceId;
        this.referenceId = referenceId;
        this.mutedUntil = mutedUntil;
        this.localReferenceId = localReferenceId;
        this.user = user;
        this.unreadMentionsCount = unreadMentionsCount;
    }

    public long getLocalId() {
        return localId;
    }

    public long getServerId() {
        return serverId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserLastMessage() {
        return userLastMessage;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getReceivedTimeLastMessage() {
        return receivedTimeLastMessage;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isMobile() {
        return isMobile;
    }

    public boolean hasUnreadMessages() {
        return hasUnreadMessages;
    }

    public ChatUserConnectionStatusMVO getConnectionStatus() {
        return connectionStatus;
    }

    public ChannelTypeMVO getType() {
        return type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public long getMutedUntil() {
        return mutedUntil;
    }

    public long getLocalReferenceId() {
        return localReferenceId;
    }

    public UserMVO getUser() {
        return user;
    }

    public int getUnreadMentionsCount() {
        return unreadMentionsCount;
    }

    /**
     * Mutable collector for every ChannelMVO field; fields never set keep Java defaults (0, false,
     * null). Setters return this for chaining. build can be called more than once, and each call
     * returns a new ChannelMVO holding the values at that moment.
     */
    public static class Builder {

        private long localId;
        private long serverId;
        private String channelId;
        private String title;
        private String userLastMessage;
        private String lastMessage;
        private long receivedTimeLastMessage;
        private String avatarUrl;
        private boolean isMobile;
        private boolean hasUnreadMessages;
        private ChatUserConnectionStatusMVO connectionStatus;
        private ChannelTypeMVO type;
        private String deviceId;
        private long referenceId;
        private long mutedUntil;
        private long localReferenceId;
        private UserMVO user;
        private int unreadMentionsCount;

        public Builder() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. A new field must be added at the same
         * position in both methods, or every later value is read into the wrong field.
         */
        public Builder(Parcel in) {
            localId = in.readLong();
            serverId = in.readLong();
            channelId = in.readString();
            title = in.readString();
            userLastMessage = in.readString();
            lastMessage = in.readString();
            receivedTimeLastMessage = in.readLong();
            avatarUrl = in.readString();
            // Any int other than 1 reads as false, matching the 1/0 encoding on write.
            isMobile = (in.readInt() == 1);
            hasUnreadMessages = (in.readInt() == 1);
            // Depends on writeToParcel never writing a null status name, which its OFFLINE
            // fallback ensures.
            connectionStatus = ChatUserConnectionStatusMVO.valueOf(in.readString());
            type = ChannelTypeMVO.valueOf(in.readString());
            deviceId = in.readString();
            referenceId = in.readLong();
            mutedUntil = in.readLong();
            localReferenceId = in.readLong();
            // UserMVO's class loader lets the parcel find the user's CREATOR when rebuilding it.
            user = in.readParcelable(UserMVO.class.getClassLoader());
            unreadMentionsCount = in.readInt();
        }

        public Builder setLocalId(long localId) {
            this.localId = localId;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUserLastMessage(String userLastMessage) {
            this.userLastMessage = userLastMessage;
            return this;
        }

        public Builder setLastMessage(String lastMessage) {
            this.lastMessage = lastMessage;
            return this;
        }

        public Builder setReceivedTimeLastMessage(long receivedTimeLastMessage) {
            this.receivedTimeLastMessage = receivedTimeLastMessage;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setMobile(boolean mobile) {
            isMobile = mobile;
            return this;
        }

        public Builder setHasUnreadMessages(boolean hasUnreadMessages) {
            this.hasUnreadMessages = hasUnreadMessages;
            return this;
        }

        public Builder setConnectionStatus(ChatUserConnectionStatusMVO connectionStatus) {
            this.connectionStatus = connectionStatus;
            return this;
        }

        public Builder setType(ChannelTypeMVO type) {
            this.type = type;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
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

        public Builder setLocalReferenceId(long localReferenceId) {
            this.localReferenceId = localReferenceId;
            return this;
        }

        public Builder setUser(UserMVO user) {
            this.user = user;
            return this;
        }

        public Builder setUnreadMentionsCount(int unreadMentionsCount) {
            this.unreadMentionsCount = unreadMentionsCount;
            return this;
        }

        public ChannelMVO build() {
            return new ChannelMVO(localId, serverId, channelId, title, userLastMessage,
                    lastMessage, receivedTimeLastMessage, avatarUrl, isMobile, hasUnreadMessages,
                    connectionStatus, type, deviceId, referenceId, mutedUntil, localReferenceId,
                    user, unreadMentionsCount);
        }
    }
}
