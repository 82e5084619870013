/*
 * Turns a domain Notification that reports a resolved-status change into a
 * ChangeResolvedStatusTaskNotificationMVO for the notification list. canExtract decides whether
 * this extractor applies to a notification. extract then resolves the acting, previous and new
 * assignee through getUserMVO with the caller's assignedUsersCache. It maps both statuses and the
 * comment target type, and fills everything in through the MVO's Builder.
 */
package com.mivarix.presentation.notifications;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.Project;
import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.TargetTypeMapper;
import com.mivarix.presentation.projects.ProjectMapper;
import com.mivarix.presentation.tasks.TaskStatusMVO;
import com.mivarix.presentation.tasks.TaskStatusMapper;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.utils.TitleUtils;

class ChangeResolvedStatusTaskNotificationExtractor extends NotificationExtractor {

  @Override
  public boolean canExtract(Notification notification) {
    return notification.isFromChangeResolvedStatusTask();
  }

  @Override
  public NotificationMVO extract(Notification notification, Project project,
      LongSparseArray<UserMVO> assignedUsersCache) {
    UserMVO notificationUserMVO = getUserMVO(assignedUsersCache, notification.getUser());
    UserMVO previousAssignedUserMVO = getUserMVO(assignedUsersCache, notification.getPreviousAssignedUser());
    UserMVO assignedUserMVO = getUserMVO(assignedUsersCache, notification.getAssignedUser());
    TargetTypeMVO targetTypeMVO = TargetTypeMapper.map(notification.getCommentTargetType());

    ChangeResolvedStatusTaskNotificationMVO.Builder builder =
        new ChangeResolvedStatusTaskNotificationMVO.Builder();
    // The renderer switches on both of these mapped statuses, so what TaskStatusMapper returns
    // here decides which layout each side of the change shows.
    TaskStatusMVO status = TaskStatusMapper.map(notification.getStatus());
    TaskStatusMVO previousStatus = TaskStatusMapper.map(notification.getPreviousStatus());
    builder.setId(notification.getId())
        .setCreatedAt(notification.getCreatedAt())
        .setUpdatedAt(notification.getUpdatedAt())
        .setCommentTargetLocalId(notification.getCommentTargetLocalId())
        .setCommentTargetType(targetTypeMVO)
        .setTitle(TitleUtils.extractTitleWithoutTags(notification.getName()))
        .setUser(notificationUserMVO)
        .setPreviousAssignedUser(previousAssignedUserMVO)
        .setAssignedUser(assignedUserMVO)
        .setStatus(status)
        .setPreviousStatus(previousStatus);
    // The project is optional: with a null project the MVO's project stays null, and the renderer
    // then hides the workspace title.
    if (project != null) {
      builder.setProject(ProjectMapper.map(project));
    }

    return builder.build();
  }
}
