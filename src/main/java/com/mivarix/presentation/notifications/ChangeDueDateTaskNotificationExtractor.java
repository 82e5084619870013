/*
 * Builds a ChangeDueDateTaskNotificationMVO from a Notification that canExtract reports as a
 * due-date change. It resolves the author through getUserMVO, maps the comment target type and
 * copies the ids and timestamps. It records both the new and the previous due date and urgent
 * flag, so the renderer can show the before and after state. The project is attached only when one
 * is given.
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

class ChangeDueDateTaskNotificationExtractor extends NotificationExtractor {

  @Override
  public boolean canExtract(Notification notification) {
    return notification.isFromChangeDueDateTask();
  }

  @Override
  public NotificationMVO extract(Notification notification, Project project,
      LongSparseArray<UserMVO> users) {
    UserMVO user = getUserMVO(users, notification.getUser());
    TargetTypeMVO targetType = TargetTypeMapper.map(notification.getCommentTargetType());
    ChangeDueDateTaskNotificationMVO.Builder changeDueDateBuilder =
        new ChangeDueDateTaskNotificationMVO.Builder();
    changeDueDateBuilder.setId(notification.getId())
        .setCreatedAt(notification.getCreatedAt())
        .setUpdatedAt(notification.getUpdatedAt())
        .setCommentTargetLocalId(notification.getCommentTargetLocalId())
        .setCommentTargetType(targetType)
        .setTitle(TitleUtils.extractTitleWithoutTags(notification.getName()))
        .setUser(user)
        .setDueOn(notification.getDueOnLong())
        .setPreviousDueOn(notification.getPreviousDueOnLong())
        .setUrgent(notification.isUrgent())
        .setPreviousUrgent(notification.isPreviousUrgent());
    // A null project leaves the field unset, and the renderer then hides the workspace title.
    if (project != null) {
      ProjectMVO mVOProject = ProjectMapper.map(project);
      changeDueDateBuilder.setProject(mVOProject);
    }
    return changeDueDateBuilder.build();
  }
}
