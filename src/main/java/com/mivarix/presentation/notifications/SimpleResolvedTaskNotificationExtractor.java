/*
 * Turns a Notification marked as a task changed to resolved into a
 * SimpleResolvedTaskNotificationMVO. canExtract selects it, and extract copies ids, timestamps and
 * the comment target, strips tags from the name to make the title, and resolves the author through
 * the user map.
 */
package com.mivarix.presentation.notifications;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.Project;
import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.TargetTypeMapper;
import com.mivarix.presentation.projects.ProjectMapper;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.utils.TitleUtils;

class SimpleResolvedTaskNotificationExtractor extends NotificationExtractor {

  @Override public boolean canExtract(Notification notification) {
    return notification.isFromChangeToResolvedStatusTask();
  }

  @Override public NotificationMVO extract(Notification notification, Project project,
      LongSparseArray<UserMVO> usersMVOMap) {
    UserMVO userMVO = getUserMVO(usersMVOMap, notification.getUser());
    TargetTypeMVO targetTypeMVO = TargetTypeMapper.map(notification.getCommentTargetType());
    SimpleResolvedTaskNotificationMVO.Builder builder =
        new SimpleResolvedTaskNotificationMVO.Builder();
    builder.setId(notification.getId())
        .setCreatedAt(notification.getCreatedAt())
        .setUpdatedAt(notification.getUpdatedAt())
        .setCommentTargetLocalId(notification.getCommentTargetLocalId())
        .setCommentTargetType(targetTypeMVO)
        .setTitle(TitleUtils.extractTitleWithoutTags(notification.getName()))
        .setUser(userMVO);
    // With no project, the MVO's project stays unset, and the renderer then hides the workspace
    // title.
    if (project != null) {
      builder.setProject(ProjectMapper.map(project));
    }
    return builder.build();
  }
}
