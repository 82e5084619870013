/*
 * Read-only model of an assignee-change notification. On top of the fields shared through
 * TaskNotificationMVO, it holds the previous and the new assigned user. The constructor is
 * private, so only the nested Builder can create one. The Builder assigns the inherited fields
 * directly, and build hands back the one instance it has been filling, so later setter calls still
 * alter it.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;

public class ChangeAssigneeTaskNotificationMVO extends TaskNotificationMVO {

  /**
   * Either user may be null. The renderer treats null as nobody assigned and picks the unassigned
   * layout for that side.
   */
  private UserMVO assignedUser;
  private UserMVO previousAssignedUser;

  public UserMVO getAssignedUser() {
    return assignedUser;
  }

  public UserMVO getPreviousAssignedUser() {
    return previousAssignedUser;
  }

  private ChangeAssigneeTaskNotificationMVO() {
  }

  public static class Builder {
    /**
     * Created together with the Builder, so each Builder yields exactly one object, however often
     * build is called.
     */
    private ChangeAssigneeTaskNotificationMVO notificationMVO =
        new ChangeAssigneeTaskNotificationMVO();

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

    public Builder setAssignedUser(UserMVO assignedUser) {
      notificationMVO.assignedUser = assignedUser;
      return this;
    }

    public Builder setPreviousAssignedUser(UserMVO previousAssignedUser) {
      notificationMVO.previousAssignedUser = previousAssignedUser;
      return this;
    }

    public ChangeAssigneeTaskNotificationMVO build() {
      return notificationMVO;
    }
  }
}
