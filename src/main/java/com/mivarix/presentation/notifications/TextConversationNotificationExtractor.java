/*
 * Turns a Notification that passes isFromTextConversation into a TextConversationNotificationMVO,
 * with canExtract as the gate and extract doing the mapping. extract looks up the author in the
 * shared userArray through getUserMVO and maps the comment target type. It strips tags from the
 * name to form the title and copies the ids, timestamps and body unchanged. A mapped project is
 * attached only when one is passed in.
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

class TextConversationNotificationExtractor extends NotificationExtractor {

	@Override public boolean canExtract(Notification notification) {
		return notification.isFromTextConversation();
	}

	@Override public NotificationMVO extract(Notification notification, Project projectEntity,
			LongSparseArray<UserMVO> userArray) {

		UserMVO userMVO = getUserMVO(userArray, notification.getUser());
		TargetTypeMVO commentTargetTypeMVO = TargetTypeMapper.map(notification.getCommentTargetType());

		TextConversationNotificationMVO.Builder builder = new TextConversationNotificationMVO.Builder()
			.setId(notification.getId())
			.setCreatedAt(notification.getCreatedAt())
			.setUpdatedAt(notification.getUpdatedAt())
			.setCommentTargetLocalId(notification.getCommentTargetLocalId())
			.setBody(notification.getBody())
			.setCommentTargetType(commentTargetTypeMVO)
			.setTitle(TitleUtils.extractTitleWithoutTags(notification.getName()))
			.setUser(userMVO);

		// With a null project, setProject is skipped, so the MVO keeps whatever project value it
		// was created with.
		if (projectEntity != null) {
			ProjectMVO projectMVO = ProjectMapper.map(projectEntity);
			builder.setProject(projectMVO);
		}

		return builder.build();
	}
}
