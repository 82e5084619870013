/*
 * Converts a Notification for which isFromTimeTrackingTask holds into a
 * SimpleTimeTrackingTaskNotificationMVO. It fills the same common fields as the resolved-task
 * extractor, including the tag-stripped title and the user looked up in the shared map. It also
 * copies the time-tracking string and the tracked minutes.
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

class SimpleTimeTrackingTaskNotificationExtractor extends NotificationExtractor {

  @Override public boolean canExtract(Notification notification) {
    return notification.isFromTimeTrackingTask();
  }

  @Override public NotificationMVO extract(Notification notification, Project project,
      LongSparseArray<UserMVO> usersMVOMap) {
    UserMVO userMVO = getUserMVO(usersMVOMap, notification.getUser());
    TargetTypeMVO targetTypeMVO = TargetTypeMapper.map(notification.getCommentTargetType());
    SimpleTimeTrackingTaskNotificationMVO.Builder builder =
        new SimpleTimeTrackingTaskNotificationMVO.Builder();
    builder.setId(notification.getId())
        .setCreatedAt(notification.getCreatedAt())
        .setUpdatedAt(notification.getUpdatedAt())
        .setCommentTargetLocalId(notification.getCommentTargetLocalId())
        .setCommentTargetType(targetTypeMVO)
        .setTitle(TitleUtils.extractTitleWithoutTags(notification.getName()))
        .setUser(userMVO)
        .setTimeTrackingOn(notification.getTimeTrackingOn())
        .setTimeTrackingMinutes(notification.getTimeTrackingMinutes());
    // A null project leaves the MVO's project unset instead of being mapped.
    if (project != null) {
      builder.setProject(ProjectMapper.map(project));
    }
    return builder.build();
  }
}
