/*
 * Holds one channel notification that cannot be changed once built: a Builder collects values
 * through chained setters, and build() passes them all to the private constructor, the only way to
 * create one. The class has getters and no setters. Values never set on the builder keep Java
 * defaults, 0 for both ids and null for the strings and type, except the new flag, which defaults
 * to true. Nothing is validated, so callers must allow for a null title, message or image and for
 * an id of 0 meaning "never set".
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.chat.ChannelTypeMVO;

public class ChannelNotificationMVO {

    private long channelLocalId;
    private long referenceId;
    private String channelId;
    private String channelTitle;
    private String from;
    private String message;
    private String image;
    private ChannelTypeMVO type;
    private boolean isNew;

    /**
     * Private so that instances come only from Builder.build().
     */
    private ChannelNotificationMVO(long channelLocalId, long referenceId, String channelId, String channelTitle,
                                   String from, String message, String image, ChannelTypeMVO type, boolean isNew) {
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

    public ChannelTypeMVO getType() {
        return type;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * A builder can be reused: build() copies its current values into a fresh object each time, so
     * later setter calls do not change notifications already built.
     */
    public static class Builder {

        private long channelLocalId;
        private long referenceId;
        private String channelId;
        private String channelTitle;
        private String from;
        private String message;
        private String image;
        private ChannelTypeMVO type;
        /**
         * Starts true, so a notification counts as new unless setNew(false) is called; new
         * Builder().build().isNew() returns true.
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

        public Builder setType(ChannelTypeMVO type) {
            this.type = type;
            return this;
        }

        public Builder setNew(boolean aNew) {
            this.isNew = aNew;
            return this;
        }

        /**
         * No field is checked here: strings and type may be null and the ids may be 0 in the
         * result.
         */
        public ChannelNotificationMVO build() {
            return new ChannelNotificationMVO(channelLocalId, referenceId, channelId, channelTitle, from, message,
                    image, type, isNew);
        }
    }


}
