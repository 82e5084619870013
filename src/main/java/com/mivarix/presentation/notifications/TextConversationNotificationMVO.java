/*
 * Carries the view data of a text conversation notification: the body held here, plus the id,
 * timestamps, title, project, comment target and user fields it inherits. Instances come only from
 * the nested Builder. Each of its setters writes straight into a single object and returns the
 * builder for chaining.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;

public class TextConversationNotificationMVO extends ConversationNotificationMVO {

	private String body;

	public String getBody() {
		return body;
	}

	private TextConversationNotificationMVO() {}

	public static class Builder {

		/**
		 * build returns this very instance, not a copy. Setters called after build therefore
		 * change the object already handed out, and a second build returns that same object.
		 */
		private TextConversationNotificationMVO notificationMVO = new TextConversationNotificationMVO();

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

		public Builder setBody(String body) {
			notificationMVO.body = body;
			return this;
		}

		public Builder setCommentTargetType(TargetTypeMVO comment_target_type) {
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

		public TextConversationNotificationMVO build() {
			return notificationMVO;
		}
	}
}
