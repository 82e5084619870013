/*
 * Serializable notification payload for a chat channel message, extending the app's Notification
 * type. The constructor is private, so the nested Builder is the only way to create one. The
 * Builder collects fields through chained setters, and build() copies them into a new object.
 * Unset fields keep Java defaults (0 for ids, null for strings and type), except isNew, which
 * starts as true.
 */
package com.mivarix.chat.model.chat;

import com.mivarix.chat.logic.Notification;

import java.io.Serializable;

public class ChatNotificationDTO extends Notification implements Serializable {

    private long channelLocalId;
    private long referenceId;
    private String channelId;
    private String channelTitle;
    private String from;
    private String message;
    private String image;
    private ChannelTypeDTO type;
    private boolean isNew;

    /**
     * Parameter order must match the build() call exactly, because several neighbouring parameters
     * are Strings and a swap would still compile.
     */
    private ChatNotificationDTO(long channelLocalId, long referenceId, String channelId, String channelTitle, String from,
                                String message, String image, ChannelTypeDTO type, boolean isNew) {
       super();
        this.channelLocalId = channelLocalId;
        this.referenceId = referenceId;
        this.channelId = channelId;
        this.channelTitle = channelTitle;
        this.message = message;
        this.from = from;
        this.image = image;
        this.type = type;
        this.isNew = isNew;
    }

    public long getChannelLocalId() {
        return channelLocalId;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    public ChannelTypeDTO getType() {
        return type;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * Mutable accumulator; calling build() repeatedly on the same Builder gives separate
     * notifications, each reflecting the field values at the time of that call.
     */
    public static class Builder {

        private long channelLocalId;
        private long referenceId;
        private String channelId;
        private String channelTitle;
        private String from;
        private String message;
        private String image;
        private ChannelTypeDTO type;
        /**
         * Defaults to true, so a notification counts as new unless setNew(false) is called.
         */
        private boolean isNew = true;

        public Builder setChannelLocalId(long channelLocalId) {
            this.channelLocalId = channelLocalId;
            return this;
        }

        public Builder setReferenceId(long referenceId) {
            this.referenceId = referenceId;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setChannelTitle(String channelTitle) {
            this.channelTitle = channelTitle;
            return this;
        }

        public Builder setFrom(String from) {
            this.from = from;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setType(ChannelTypeDTO type) {
            this.type = type;
            return this;
        }

        public Builder setNew(boolean isNew) {
            this.isNew = isNew;
            return this;
        }

        /**
         * Example: a builder given only setChannelId and setMessage yields channelLocalId 0,
         * referenceId 0, null title, sender, image and type, and isNew true.
         */
        public ChatNotificationDTO build() {
            return new ChatNotificationDTO(channelLocalId, referenceId, channelId, channelTitle, from, message, image, type, isNew);
        }
    }
}
