/*
 * Carries a time-tracking notification to the list: the common TaskNotificationMVO fields plus
 * timeTrackingOn and timeTrackingMinutes. Builder writes each field straight into one instance and
 * hands back that same object from build.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;

class SimpleTimeTrackingTaskNotificationMVO extends TaskNotificationMVO {

  /**
   * Kept as the string the notification supplied; this class never parses it.
   */
  private String timeTrackingOn;
  /**
   * Left at 0 when the builder never sets it.
   */
  private long timeTrackingMinutes;

  public String getTimeTrackingOn() {
    return timeTrackingOn;
  }

  public long getTimeTrackingMinutes() {
    return timeTrackingMinutes;
  }

  public static class Builder {
    private SimpleTimeTrackingTaskNotificationMVO notification;

    public Builder() {
      notification = new SimpleTimeTrackingTaskNotificationMVO();
    }

    public Builder setId(long id) {
      notification.id = id;
      return this;
    }

    public Builder setCreatedAt(long createdAt) {
      notification.createdAt = createdAt;
      return this;
    }

    public Builder setUpdatedAt(long updatedAt) {
      notification.updatedAt = updatedAt;
      return this;
    }

    public Builder setTitle(String title) {
      notification.title = title;
      return this;
    }

    public Builder setProject(ProjectMVO project) {
      notification.project = project;
      return this;
    }

    public Builder setCommentTargetType(TargetTypeMVO commentTargetTypeMVO) {
      notification.comment_target_type = commentTargetTypeMVO;
      return this;
    }

    public Builder setCommentTargetLocalId(long commentTargetLocalId) {
      notification.comment_target_local_id = commentTargetLocalId;
      return this;
    }

    public Builder setUser(UserMVO user) {
      notification.user = user;
      return this;
    }

    public Builder setTimeTrackingOn(String timeTrackingOn) {
      notification.timeTrackingOn = timeTrackingOn;
      return this;
    }

    public Builder setTimeTrackingMinutes(long timeTrackingMinutes) {
      notification.timeTrackingMinutes = timeTrackingMinutes;
      return this;
    }

    /**
     * Nothing is checked or copied. Fields never set stay null or 0, and setters called after
     * build still change the returned object.
     */
    public SimpleTimeTrackingTaskNotificationMVO build() {
      return notification;
    }
  }
}
