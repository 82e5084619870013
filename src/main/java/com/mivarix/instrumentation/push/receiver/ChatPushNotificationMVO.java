/*
 * Holds the display data of one chat push notification and derives text from it for the
 * notification UI. The nested Builder fills the single instance it creates field by field, and
 * build hands that same instance out, so the object has no public setters. Besides plain getters,
 * it derives a message without the sender prefix for room chats and a full name that leaves out a
 * null last name.
 */
package com.mivarix.instrumentation.push.receiver;

import com.mivarix.presentation.chat.ChannelTypeMVO;

public class ChatPushNotificationMVO implements PushNotificationMVO {

  private long id;
  private PushNotificationTargetTypeMVO targetType;
  private long projectId;
  private long targetId;
  private long localTargetId;
  private String message;
  private String email;
  private ChannelTypeMVO channelType;
  private long entityId;
  private String channelId;
  private long referenceId;
  private String channelTitle;
  private String image;
  private boolean useGravatar;
  private long colorAvatarId;
  private String firstName;
  private String lastName;

  /**
   * Not public, so outside code gets instances through Builder; fields left unset keep Java
   * defaults (0, null, false).
   */
  protected ChatPushNotificationMVO() {
  }

  public long getId() {
    return id;
  }

  @Override
  public PushNotificationTargetTypeMVO getTargetType() {
    return targetType;
  }

  public long getProjectId() {
    return projectId;
  }

  public long getTargetId() {
    return targetId;
  }

  @Override
  public long getLocalTargetId() {
    return localTargetId;
  }

  public String getMessage() {
    return message;
  }

  /**
   * For non-room chats the message is returned as is; for room chats the message must be non-null
   * or indexOf throws.
   */
  public String getProcessedMessage() {
    String result = message;
    if (isRoomChat()) {
      // Room messages are prefixed with "<sender>: "; strip that prefix
      int messageBodyStartIndex = message.indexOf(":") + 2;
      // Guards the case where the colon is the last character, e.g. "Ana:" gives 5, which exceeds
      // length 4, so the message stays unchanged; "Ana: " gives 5 equal to length 5, so the result
      // is empty.
      if (messageBodyStartIndex <= message.length()) {
        result = message.substring(messageBodyStartIndex, message.length());
      }
    }
    return result;
  }

  public String getEmail() {
    return email;
  }

  public ChannelTypeMVO getChannelType() {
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

  public String getChannelTitle() {
    return channelTitle;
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
   * A null lastName yields only the first name, e.g. "Ana"; otherwise a space joins the two, e.g.
   * "Ana Ruiz".
   */
  public String getFullName() {
    return firstName + (lastName != null ? " " + lastName : "");
  }

  public boolean isRoomChat() {
    // A null channelType yields false, so getProcessedMessage then returns the message unchanged.
    return channelType == ChannelTypeMVO.ROOM;
  }

  /**
   * Each setter writes straight into the one instance made in the constructor, so setters called
   * after build still change the object already returned.
   */
  public static class Builder {

    private ChatPushNotificationMVO pushNotificationMVO;

    public Builder() {
      pushNotificationMVO = new ChatPushNotificationMVO();
    }

    public Builder setId(long id) {
      pushNotificationMVO.id = id;
      return this;
    }

    public Builder setTargetType(PushNotificationTargetTypeMVO targetType) {
      pushNotificationMVO.targetType = targetType;
      return this;
    }

    public Builder setProjectId(long projectId) {
      pushNotificationMVO.projectId = projectId;
      return this;
    }

    public Builder setTargetId(long targetId) {
      pushNotificationMVO.targetId = targetId;
      return this;
    }

    public Builder setLocalTargetId(long localTargetId) {
      pushNotificationMVO.localTargetId = localTargetId;
      return this;
    }

    public Builder setMessage(String message) {
      pushNotificationMVO.message = message;
      return this;
    }

    public Builder setEmail(String email) {
      pushNotificationMVO.email = email;
      return this;
    }

    public Builder setChannelType(ChannelTypeMVO channelType) {
      pushNotificationMVO.channelType = channelType;
      return this;
    }

    public Builder setEntityId(long entityId) {
      pushNotificationMVO.entityId = entityId;
      return this;
    }

    public Builder setChannelId(String channelId) {
      pushNotificationMVO.channelId = channelId;
      return this;
    }

    public Builder setReferenceId(long referenceId) {
      pushNotificationMVO.referenceId = referenceId;
      return this;
    }

    public Builder setChannelTitle(String channelTitle) {
      pushNotificationMVO.channelTitle = channelTitle;
      return this;
    }

    public Builder setImage(String image) {
      pushNotificationMVO.image = image;
      return this;
    }

    public Builder setUseGravatar(boolean useGravatar) {
      pushNotificationMVO.useGravatar = useGravatar;
      return this;
    }

    public Builder setColorAvatarId(long colorAvatarId) {
      pushNotificationMVO.colorAvatarId = colorAvatarId;
      return this;
    }

    public Builder setFirstName(String firstName) {
      pushNotificationMVO.firstName = firstName;
      return this;
    }

    public Builder setLastName(String lastName) {
      pushNotificationMVO.lastName = lastName;
      return this;
    }

    /**
     * Performs no validation and returns the same instance on every call.
     */
    public ChatPushNotificationMVO build() {
      return pushNotificationMVO;
    }
  }
}
