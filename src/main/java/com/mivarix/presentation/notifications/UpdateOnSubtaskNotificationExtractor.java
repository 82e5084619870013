/*
 * Turns a Notification that passes isFromUpdateOnSubtask into an UpdateOnSubtaskNotificationMVO.
 * extract resolves the author and the subtask's previous and current assignees through getUserMVO
 * on the same userArray. It maps the comment target type and strips tags from the name for the
 * title. Each changed subtask property, due dates and resolved flags alike, is copied as a
 * before-and-after pair so the MVO can compare them. A mapped project is attached only when one is
 * passed in.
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

class UpdateOnSubtaskNotificationExtractor extends NotificationExtractor {

	@Override public boolean canExtract(Notification notification) {
		return notification.isFromUpdateOnSubtask();
	}

	@Override public NotificationMVO extract(Notification notification, Project projectEntity,
			LongSparseArray<UserMVO> userArray) {

		UserMVO userMVO = getUserMVO(userArray, notification.getUser());
		// Both assignees go through the same lookup as the author, so all three users come from
		// userArray.
		UserMVO previousSubtaskAssignedUserMVO = getUserMVO(userArray, notification.getPreviousSubtaskAssignedUser());
		UserMVO subtaskAssignedUserMVO = getUserMVO(userArray, notification.getSubtaskAssignedUser());
		TargetTypeMVO commentTargetTypeMVO = TargetTypeMapper.map(notification.getCommentTargetType());

		UpdateOnSubtaskNotificationMVO.Builder builder = new UpdateOnSubtaskNotificationMVO.Builder()
			.setId(notification.getId())
			.setCreatedAt(notification.getCreatedAt())
			.setUpdatedAt(notification.getUpdatedAt())
			.setCommentTargetLocalId(notification.getCommentTargetLocalId())
			.setCommentTargetType(commentTargetTypeMVO)
			.setTitle(TitleUtils.extractTitleWithoutTags(notification.getName()))
			.setUser(userMVO)
			.setSubtaskName(notification.getSubtaskName())
			.setPreviousSubtaskAssignedUser(previousSubtaskAssignedUserMVO)
			.setSubtaskAssignedUser(subtaskAssignedUserMVO)
			.setSubtaskDueOn(notification.getSubtaskDueOnLong())
			.setPreviousSubtaskDueOn(notification.getPreviousSubtaskDueOnLong())
			.setSubtaskIsResolved(notification.isSubtaskResolved())
			.setSubtaskWasResolved(notification.wasSubtaskResolved());

		if (projectEntity != null) {
			ProjectMVO projectMVO = ProjectMapper.map(projectEntity);
			builder.setProject(projectMVO);
		}

		return builder.build();
	}
}
