/*
 * Carries the view data of a task comment notification: the body and the time-tracking date and
 * minutes held here, plus the id, timestamps, title, project, comment target and user fields it
 * inherits. Objects are made only through the nested Builder. It fills one instance in place and
 * hands that same instance back from build.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;

public class TextTaskNotificationMVO extends TaskNotificationMVO {

	private String body;
	/**
	 * Date string that the task renderer parses with DateUtils.getTimestampFromYYYYMMDD.
	 */
	private String timeTrackingOn;
	private long timeTrackingMinutes;

	public String getBody() {
		return body;
	}

	public String getTimeTrackingOn() {
		return timeTrackingOn;
	}

	public long getTimeTrackingMinutes() {
		return timeTrackingMinutes;
	}

	/**
	 * Both parts are needed. A date with 0 minutes, or minutes with a null date, gives false, and
	 * the renderer hides the time-tracking line.
	 */
	public boolean hasTimeTracking() {
		return timeTrackingOn != null && timeTrackingMinutes > 0;
	}
	
	private TextTaskNotificationMVO() {}

	public static class Builder {

		/**
		 * Every setter writes into this one object, so build hands out no copy.
		 */
		private TextTaskNotificationMVO notification = new TextTaskNotificationMVO();

		public Builder setId(long id) {
			notification.id = id;
			return this;
		}

		public Builder setCreatedAt(long createdAt) {
			notification.createdAt = createdAt;
			return this;
		}

		public Builder setUpdatedAt(long updatedAt) {
			notification.updatedAt = updatedAt;
			return this;
		}

		public Builder setTitle(String title) {
			notification.title = title;
			return this;
		}

		public Builder setProject(ProjectMVO project) {
			notification.project = project;
			return this;
		}

		public Builder setBody(String body) {
			notification.body = body;
			return this;
		}

		public Builder setCommentTargetType(TargetTypeMVO comment_target_type) {
			notification.comment_target_type = comment_target_type;
			return this;
		}

		public Builder setCommentTargetLocalId(long comment_target_local_id) {
			notification.comment_target_local_id = comment_target_local_id;
			return this;
		}

		public Builder setUser(UserMVO user) {
			notification.user = user;
			return this;
		}

		public Builder setTimeTrackingOn(String timeTrackingOn) {
			notification.timeTrackingOn = timeTrackingOn;
			return this;
		}

		public Builder setTimeTrackingMinutes(long timeTrackingMinutes) {
			notification.timeTrackingMinutes = timeTrackingMinutes;
			return this;
		}

		public TextTaskNotificationMVO build() {
			return notification;
		}
	}
}
