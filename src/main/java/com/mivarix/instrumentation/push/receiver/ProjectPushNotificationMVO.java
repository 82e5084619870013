/*
 * Presentation value for one project push notification: its ids, target type, message text, last
 * item message, email and notification id. It is filled only through the nested Builder. The
 * getters return whatever was set, so unset longs read as 0 and unset strings and the target type
 * read as null.
 */
package com.mivarix.instrumentation.push.receiver;

public class ProjectPushNotificationMVO implements PushNotificationMVO {
  private long id;
  private PushNotificationTargetTypeMVO targetType;
  private long projectId;
  private long targetId;
  private long localTargetId;
  private String message;
  private String email;
  private long notificationId;
  private String lastItemMessage;

  /**
   * Protected, so outside code obtains instances through Builder or a subclass.
   */
  protected ProjectPushNotificationMVO() {
  }

  public long getId() {
    return id;
  }

  public PushNotificationTargetTypeMVO getTargetType() {
    return targetType;
  }

  public long getProjectId() {
    return projectId;
  }

  public long getTargetId() {
    return targetId;
  }

  @Override public long getLocalTargetId() {
    return localTargetId;
  }

  public String getMessage() {
    return message;
  }

  public String getEmail() {
    return email;
  }

  public String getLastItemMessage() {
    return lastItemMessage;
  }

  public long getNotificationId() {
    return notificationId;
  }

  /**
   * Setters write straight into one instance created when the builder is constructed, and each
   * returns the builder for chaining.
   */
  public static class Builder {
    private ProjectPushNotificationMVO pushNotificationMVO;

    public Builder() {
      // The target object exists from the start, so build never copies it.
      pushNotificationMVO = new ProjectPushNotificationMVO();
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

    public Builder setLastItemMessage(String lastItemMessage) {
      pushNotificationMVO.lastItemMessage = lastItemMessage;
      return this;
    }

    public Builder setEmail(String email) {
      pushNotificationMVO.email = email;
      return this;
    }

    public Builder setNotificationId(long notificationId) {
      pushNotificationMVO.notificationId = notificationId;
      return this;
    }

    /**
     * Returns the same instance every time, so setter calls made after build still change the
     * object already handed out.
     */
    public ProjectPushNotificationMVO build() {
      return pushNotificationMVO;
    }
  }
}
