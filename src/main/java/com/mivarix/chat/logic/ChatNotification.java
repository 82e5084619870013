/*
 * Serializable chat notification extending Notification. It carries a channel's local id,
 * reference id, id, title, sender, message text, image and channel type, plus an isNew flag.
 * Everything is set in a constructor and read through getters. Because it implements Serializable,
 * its own fields are written by Java serialization; if Notification is not Serializable,
 * deserialization needs an accessible no-argument constructor on Notification.
 */
package com.mivarix.chat.logic;

import java.io.Serializable;

public class ChatNotification extends Notification implements Serializable {

    private long channelLocalId;
    private long referenceId;
    private String channelId;
    private String channelTitle;
    private String from;
    private String message;
    private String image;
    private ChannelType type;
    private boolean isNew;

    public ChatNotification(long channelLocalId, long referenceId, String channelId, String channelTitle, String from, String message, String image, ChannelType type) {
        this.channelLocalId = channelLocalId;
        this.referenceId = referenceId;
        this.channelId = channelId;
        this.channelTitle = channelTitle;
        this.message = message;
        this.from = from;
        this.image = image;
        this.type = type;
        // Boolean.TRUE unboxes to true, so this constructor matches the nine-argument one called
        // with isNew true.
        this.isNew = Boolean.TRUE;
    }

    /**
     * Only this constructor can produce a notification with isNew false.
     */
    public ChatNotification(long channelLocalId, long referenceId, String channelId, String channelTitle, String from, String message, String image, ChannelType type, boolean isNew) {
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

    public ChannelType getType() {
        return type;
    }

	public boolean isNew() {
		return isNew;
	}
}
