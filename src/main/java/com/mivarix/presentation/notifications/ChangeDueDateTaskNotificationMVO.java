/*
 * Read-only model of a due-date change notification. On top of the fields shared through
 * TaskNotificationMVO, it adds the new and the previous due date and urgent flag. The private
 * constructor leaves the nested Builder as the only way to create one. The Builder writes both the
 * inherited fields and its own fields into a single instance that build returns, so setters called
 * after build still change that object.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;

public class ChangeDueDateTaskNotificationMVO extends TaskNotificationMVO {

  /**
   * The renderer draws a value of 0 or less as no due date, unless the matching urgent flag is
   * set.
   */
  private long dueOn;
  private long previousDueOn;
  /**
   * Takes precedence over dueOn in the renderer's layout choice, so a true flag shows the urgent
   * layout and no date text.
   */
  private boolean urgent;
  private boolean previousUrgent;

  public long getDueOn() {
    return dueOn;
  }

  public long getPreviousDueOn() {
    return previousDueOn;
  }

  public boolean isUrgent() {
    return urgent;
  }

  public boolean isPreviousUrgent() {
    return previousUrgent;
  }

  private ChangeDueDateTaskNotificationMVO() {
  }

  public static class Builder {
    /**
     * Created together with the Builder, so each Builder yields exactly one object.
     */
    private ChangeDueDateTaskNotificationMVO notificationMVO =
        new ChangeDueDateTaskNotificationMVO();

    public Builder setId(long id) {
      notificationMVO.id = id;
      return this;
    }

    public Builder setCreatedAt(long createdAt) {
      notificationMVO.createdAt = createdAt;
      return this;
    }

    public Builder setUpdatedAt(long updatedAt) {
      notificationMVO.updatedAt = updatedAt;
      return this;
    }

    public Builder setTitle(String title) {
      notificationMVO.title = title;
      return this;
    }

    public Builder setProject(ProjectMVO project) {
      notificationMVO.project = project;
      return this;
    }

    public Builder setCommentTargetType(TargetTypeMVO comment_target_type) {
      notificationMVO.comment_target_type = comment_target_type;
      return this;
    }

    public Builder setCommentTargetLocalId(long comment_target_local_id) {
      notificationMVO.comment_target_local_id = comment_target_local_id;
      return this;
    }

    public Builder setUser(UserMVO user) {
      notificationMVO.user = user;
      return this;
    }

    public Builder setDueOn(long dueOn) {
      notificationMVO.dueOn = dueOn;
      return this;
    }

    public Builder setPreviousDueOn(long previousDueOn) {
      notificationMVO.previousDueOn = previousDueOn;
      return this;
    }

    public Builder setUrgent(boolean urgent) {
      notificationMVO.urgent = urgent;
      return this;
    }

    public Builder setPreviousUrgent(boolean previousUrgent) {
      notificationMVO.previousUrgent = previousUrgent;
      return this;
    }

    public ChangeDueDateTaskNotificationMVO build() {
      return notificationMVO;
    }
  }
}
