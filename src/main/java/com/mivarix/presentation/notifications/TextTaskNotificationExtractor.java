/*
 * Turns a Notification that passes isFromTextTask into a TextTaskNotificationMVO, gated by
 * canExtract. extract resolves the author through getUserMVO on the shared userArray, maps the
 * comment target type and strips tags from the name for the title. It copies the ids, timestamps,
 * body and the time-tracking date and minutes. A mapped project is attached only when one is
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

class TextTaskNotificationExtractor extends NotificationExtractor {

	@Override public boolean canExtract(Notification notification) {
		return notification.isFromTextTask();
	}

	@Override public NotificationMVO extract(Notification notification, Project projectEntity,
			LongSparseArray<UserMVO> userArray) {

		UserMVO userMVO = getUserMVO(userArray, notification.getUser());
		TargetTypeMVO commentTargetTypeMVO = TargetTypeMapper.map(notification.getCommentTargetType());

		TextTaskNotificationMVO.Builder builder = new TextTaskNotificationMVO.Builder()
			.setId(notification.getId())
			.setCreatedAt(notification.getCreatedAt())
			.setUpdatedAt(notification.getUpdatedAt())
			.setCommentTargetLocalId(notification.getCommentTargetLocalId())
			.setBody(notification.getBody())
			.setCommentTargetType(commentTargetTypeMVO)
			.setTitle(TitleUtils.extractTitleWithoutTags(notification.getName()))
			.setTimeTrackingOn(notification.getTimeTrackingOn())
			.setTimeTrackingMinutes(notification.getTimeTrackingMinutes())
			.setUser(userMVO);

		if (projectEntity != null) {
			ProjectMVO projectMVO = ProjectMapper.map(projectEntity);
			builder.setProject(projectMVO);
		}

		return builder.build();
	}
}
