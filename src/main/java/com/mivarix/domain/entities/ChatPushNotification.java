/*
 * Chat push notification payload implementing PushNotification. It carries target and project ids,
 * the message text and email, channel identity and type, and title and avatar display data.
 * Instances cannot change once built: Builder collects the values and build() copies them across.
 * isOneToOne is the only derived answer, and it is based on channelType alone.
 */
package com.mivarix.domain.entities;

public class ChatPushNotification implements PushNotification {

    /**
     * Primitive ids default to 0 and references to null when their builder setters are skipped, so
     * an id of 0 cannot be told apart from an unset one.
     */
    private PushNotificationTargetType targetType;
    private long projectId;
    private long targetId;
    private long id;
    private long localTargetId;
    private String message;
    private String email;
    /**
     * Same types as Channel's type, channelId and referenceId fields.
     */
    private Channel.ChannelType channelType;
    private long entityId;
    private String channelId;
    private long referenceId;
    private String title;
    /**
     * These parallel Avatar's avatarUrl, useGravatar and avatarColorId. colorAvatarId is a long
     * here, so passing it where Avatar takes an int needs a cast.
     */
    private String image;
    private boolean useGravatar;
    private long colorAvatarId;
    /**
     * Stored separately from title; nothing in this class combines them.
     */
    private String firstName;
    private String lastName;

    private ChatPushNotification() {
    }

    public long getId() {
        return id;
    }

    public long getLocalTargetId() {
        return localTargetId;
    }

    public PushNotificationTargetType getTargetType() {
        return targetType;
    }

    public long getProjectId() {
        return projectId;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getMessage() {
        return message;
    }

    public String getEmail() {
        return email;
    }

    public Channel.ChannelType getChannelType() {
        return channelType;
    }

    public long getEntityId() {
        return entityId;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public boolean isUseGravatar() {
        return useGravatar;
    }

    public long getColorAvatarId() {
        return colorAvatarId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * False for ROOM and also when channelType was never set (null), since only ONE_TO_ONE
     * matches.
     */
    public boolean isOneToOne() {
        return channelType == Channel.ChannelType.ONE_TO_ONE;
    }

    /**
     * Holds the same fields as the notification. Setters return the builder, can be called in any
     * order and may be skipped.
     */
    public static class Builder {
        private PushNotificationTargetType targetType;
        private long projectId;
        private long targetId;
        private long id;
        private long localTargetId;
        private String message;
        private String email;
        private Channel.ChannelType channelType;
        private long entityId;
        private String channelId;
        private long referenceId;
        private String title;
        private String image;
        private boolean useGravatar;
        private long colorAvatarId;
        private String firstName;
        private String lastName;

        public Builder setTargetType(PushNotificationTargetType targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setProjectId(long projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setTargetId(long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        /**
         * Fills id, which is separate from targetId, entityId and localTargetId. All four are
         * independent longs, and none is checked or derived from another.
         */
        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setLocalTargetId(long localTargetId) {
            this.localTargetId = localTargetId;
            return this;
        }

        public Builder setChannelType(Channel.ChannelType channelType) {
            this.channelType = channelType;
            return this;
        }

        public Builder setEntityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setReferenceId(long referenceId) {
            this.referenceId = referenceId;
            return this;
        }

        /**
         * Named for the channel title, but it fills the plain title field returned by getTitle.
         */
        public Builder setChannelTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setUseGravatar(boolean useGravatar) {
            this.useGravatar = useGravatar;
            return this;
        }

        public Builder setColorAvatarId(long colorAvatarId) {
            this.colorAvatarId = colorAvatarId;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        /**
         * Creates a new notification on every call from the builder's current values, so the
         * builder can be reused.
         */
        public ChatPushNotification build() {
            ChatPushNotification notification = new ChatPushNotification();
            notification.targetType = targetType;
            notification.projectId = projectId;
            notification.targetId = targetId;
            notification.message = message;
            notification.email = email;
            notification.id = id;
            notification.localTargetId = localTargetId;
            notification.channelType = channelType;
            notification.entityId = entityId;
            notification.channelId = channelId;
            notification.referenceId = referenceId;
            notification.title = title;
            notification.image = image;
            notification.useGravatar = useGravatar;
            notification.colorAvatarId = colorAvatarId;
            notification.firstName = firstName;
            notification.lastName = lastName;
            return notification;
        }
    }
}
