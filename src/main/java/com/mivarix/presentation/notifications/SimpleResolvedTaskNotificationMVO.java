/*
 * Holds the data for a resolved-task notification, using only the fields inherited from
 * TaskNotificationMVO. The private constructor leaves Builder as the only way to create one. The
 * builder writes straight into a single instance.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;

public class SimpleResolvedTaskNotificationMVO extends TaskNotificationMVO {

  private SimpleResolvedTaskNotificationMVO() {
  }

  public static class Builder {
    private SimpleResolvedTaskNotificationMVO notificationMVO;

    public Builder() {
      notificationMVO = new SimpleResolvedTaskNotificationMVO();
    }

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

    public Builder setCommentTargetType(TargetTypeMVO commentTargetTypeMVO) {
      notificationMVO.comment_target_type = commentTargetTypeMVO;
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

    /**
     * Returns the same object the setters wrote to, with no copy and no checks. Unset fields keep
     * their Java defaults of 0 or null, and a setter called after build still changes the returned
     * object.
     */
    public SimpleResolvedTaskNotificationMVO build() {
      return notificationMVO;
    }
  }
}
