/*
 * Holds one push-settings record for the screen: identifiers, timestamps, a token, and the
 * task-assigned and watching-edit flags. Fields can only be set through the nested Builder, which
 * writes straight into one instance it creates, and the class itself exposes only getters.
 */
package com.mivarix.presentation.settings.push;

public class PushSettingsMVO {

  /**
   * Fields never set keep Java defaults: zero for the longs, null for token and false for both
   * flags.
   */
  private long id;
  private long createAt;
  private long updatedAt;
  private long serverId;
  private String token;
  private boolean notifyOnTaskAssigned;
  private boolean notifyOnWatchingEdit;

  public long getCreateAt() {
    return createAt;
  }

  public long getUpdatedAt() {
    return updatedAt;
  }

  public long getServerId() {
    return serverId;
  }

  public String getToken() {
    return token;
  }

  public boolean isNotifyOnTaskAssigned() {
    return notifyOnTaskAssigned;
  }

  public boolean isNotifyOnWatchingEdit() {
    return notifyOnWatchingEdit;
  }

  public long getId() {
    return id;
  }

  public static class Builder {

    /**
     * build returns this same object rather than a copy. Setters called after build change the
     * object already handed out, and two build calls return the same instance.
     */
    private final PushSettingsMVO pushSettingsMVO;

    public Builder() {
      pushSettingsMVO = new PushSettingsMVO();
    }

    public PushSettingsMVO.Builder setId(long id) {
      pushSettingsMVO.id = id;
      return this;
    }

    public PushSettingsMVO.Builder setCreateAt(long createAt) {
      pushSettingsMVO.createAt = createAt;
      return this;
    }

    public PushSettingsMVO.Builder setUpdatedAt(long updatedAt) {
      pushSettingsMVO.updatedAt = updatedAt;
      return this;
    }

    public PushSettingsMVO.Builder setServerId(long serverId) {
      pushSettingsMVO.serverId = serverId;
      return this;
    }

    public PushSettingsMVO.Builder setToken(String token) {
      pushSettingsMVO.token = token;
      return this;
    }

    public PushSettingsMVO.Builder setNotifyOnTaskAssigned(boolean notifyOnTaskAssigned) {
      pushSettingsMVO.notifyOnTaskAssigned = notifyOnTaskAssigned;
      return this;
    }

    public PushSettingsMVO.Builder setNotifyOnWatchingEdit(boolean notifyOnWatchingEdit) {
      pushSettingsMVO.notifyOnWatchingEdit = notifyOnWatchingEdit;
      return this;
    }

    public PushSettingsMVO build() {
      return pushSettingsMVO;
    }
  }
}
