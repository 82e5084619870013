/*
 * Holds the view-side data for one task status change notification: the current and previous
 * status and assignee, added to the fields inherited from TaskNotificationMVO. Instances can only
 * be made through the nested Builder. Its setters write straight into one private instance, and
 * build hands that instance back.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasks.TaskStatusMVO;
import com.mivarix.presentation.users.UserMVO;

public class ChangeResolvedStatusTaskNotificationMVO extends TaskNotificationMVO {
  /**
   * Any of these four fields that the Builder never sets stays null; the renderer treats a null
   * assignee as unassigned.
   */
  private UserMVO assignedUser;
  private UserMVO previousAssignedUser;
  private TaskStatusMVO status;
  private TaskStatusMVO previousStatus;

  public UserMVO getAssignedUser() {
    return assignedUser;
  }

  public UserMVO getPreviousAssignedUser() {
    return previousAssignedUser;
  }

  public TaskStatusMVO getStatus() {
    return status;
  }

  public TaskStatusMVO getPreviousStatus() {
    return previousStatus;
  }

  /**
   * Private, so the Builder is the only way to create an instance.
   */
  private ChangeResolvedStatusTaskNotificationMVO() {
  }

  public static class Builder {
    /**
     * Created once per Builder. Every setter mutates it and build returns it without copying, so
     * setters called after build still change the object already returned.
     */
    private ChangeResolvedStatusTaskNotificationMVO notificationMVO;

    public Builder() {
      notificationMVO = new ChangeResolvedStatusTaskNotificationMVO();
    }

    /**
     * This setter and the next seven write fields declared in a supertype, keeping the snake_case
     * names those fields use.
     */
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

    public Builder setCommentTargetType(
        TargetTypeMVO comment_target_type) {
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

    public Builder setStatus(TaskStatusMVO status) {
      notificationMVO.status = status;
      return this;
    }

    public Builder setPreviousStatus(TaskStatusMVO previousStatus) {
      notificationMVO.previousStatus = previousStatus;
      return this;
    }

    public ChangeResolvedStatusTaskNotificationMVO build() {
      return notificationMVO;
    }
  }
}
