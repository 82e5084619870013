/*
 * Builds a ChangeAssigneeTaskNotificationMVO from a Notification that canExtract reports as an
 * assignee change. extract resolves the author and the previous and new assignee through
 * getUserMVO against the supplied user array. It maps the comment target type and copies the ids
 * and timestamps. It attaches the project only when one is given.
 * ChangeAssigneeTaskNotificationRenderer reads the two assignee fields to draw the before and
 * after views.
 */
package com.mivarix.presentation.notifications;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.Project;
import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.TargetTypeMapper;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.projects.ProjectMapper;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.utils.TitleUtils;

class ChangeAssigneeTaskNotificationExtractor extends NotificationExtractor {

  @Override
  public boolean canExtract(Notification notification) {
    return notification.isFromChangeAssigneeTask();
  }

  @Override
  public NotificationMVO extract(Notification notification, Project project,
      LongSparseArray<UserMVO> users) {
    UserMVO user = getUserMVO(users, notification.getUser());
    UserMVO previousAssignedUser = getUserMVO(users, notification.getPreviousAssignedUser());
    UserMVO assignedUser = getUserMVO(users, notification.getAssignedUser());
    // The domain target type is converted to its presentation form through TargetTypeMapper before
    // it goes into the builder.
    TargetTypeMVO targetType = TargetTypeMapper.map(notification.getCommentTargetType());
    ChangeAssigneeTaskNotificationMVO.Builder changeAssigneeBuilder =
        new ChangeAssigneeTaskNotificationMVO.Builder();
    changeAssigneeBuilder.setId(notification.getId())
        .setCreatedAt(notification.getCreatedAt())
        .setUpdatedAt(notification.getUpdatedAt())
        .setCommentTargetLocalId(notification.getCommentTargetLocalId())
        .setCommentTargetType(targetType)
        .setTitle(TitleUtils.extractTitleWithoutTags(notification.getName()))
        .setUser(user)
        .setPreviousAssignedUser(previousAssignedUser)
        .setAssignedUser(assignedUser);

    // With a null project the MVO's project stays unset, and the renderer then hides the workspace
    // title.
    if (project != null) {
      ProjectMVO mVOProject = ProjectMapper.map(project);
      changeAssigneeBuilder.setProject(mVOProject);
    }
    return changeAssigneeBuilder.build();
  }
}
