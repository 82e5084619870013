/*
 * Holds the view data of a subtask update notification. It keeps the subtask name plus each
 * changed property as a current and previous pair: assignee, due date and resolved flag. These sit
 * on top of the inherited id, timestamps, title, project, comment target and user. Its queries
 * compare the pairs to say what changed and which assignees are worth showing. Objects come only
 * from the nested Builder, which fills one instance in place and returns it from build.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;

public class UpdateOnSubtaskNotificationMVO extends TaskNotificationMVO {

	private String subtaskName;
	private UserMVO subtaskAssignedUser;
	private UserMVO previousSubtaskAssignedUser;
	private boolean isSubtaskResolved;
	private boolean wasSubtaskResolved;
	private long subtaskDueOn;
	private long previousSubtaskDueOn;

	public String getSubtaskName() {
		return subtaskName;
	}

	public UserMVO getSubtaskAssignedUser() {
		return subtaskAssignedUser;
	}

	public UserMVO getPreviousSubtaskAssignedUser() {
		return previousSubtaskAssignedUser;
	}

	/**
	 * If both assignees are set, this reports a change only when isSameUser says they differ. If
	 * exactly one is set, as when a subtask gains or loses its assignee, it reports a change. If
	 * neither is set, it reports no change.
	 */
	public boolean wasChangedSubtaskAssignedUser() {
		if (isUserAssigned(subtaskAssignedUser) && isUserAssigned(previousSubtaskAssignedUser)) {
			return !subtaskAssignedUser.isSameUser(previousSubtaskAssignedUser);
		}
		return isUserAssigned(subtaskAssignedUser) || isUserAssigned(previousSubtaskAssignedUser);
	}

	public long getSubtaskDueOn() {
		return subtaskDueOn;
	}

	public boolean hasSubtaskDueOn() {
		// Zero, and any negative value, counts as no due date.
		return subtaskDueOn > 0;
	}

	public long getPreviousSubtaskDueOn() {
		return previousSubtaskDueOn;
	}

	public boolean hasPreviousSubtaskDueOn() {
		return previousSubtaskDueOn > 0;
	}

	public boolean wasChangedSubtaskDueOn() {
		// Compares raw values, so going from no date (0) to a set date counts as a change, while
		// equal dates do not.
		return subtaskDueOn != previousSubtaskDueOn;
	}

	public boolean isSubtaskResolved() {
		return isSubtaskResolved;
	}

	public boolean wasSubtaskResolved() {
		return wasSubtaskResolved;
	}

	public boolean wasChangedSubtaskStatus() {
		// True when the resolved flag flipped either way, for example false before and true now.
		return isSubtaskResolved != wasSubtaskResolved;
	}

	public boolean hasSubtaskAssignedUserToRender() {
		// A resolved subtask hides its assignee, so being resolved now with an assignee set gives
		// false.
		return !isSubtaskResolved && isUserAssigned(subtaskAssignedUser);
	}

	public boolean hasPreviousSubtaskAssignedUserToRender() {
		// Same rule for the earlier state, using the previous resolved flag.
		return !wasSubtaskResolved && isUserAssigned(previousSubtaskAssignedUser);
	}

	private UpdateOnSubtaskNotificationMVO() {}

	private boolean isUserAssigned(UserMVO userMVO) {
		// Only null counts as unassigned.
		return userMVO != null;
	}

	public static class Builder {

		/**
		 * build hands back this same object, so later setter calls alter it too.
		 */
		private UpdateOnSubtaskNotificationMVO notificationMVO = new UpdateOnSubtaskNotificationMVO();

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

		public Builder setSubtaskName(String subtaskName) {
			notificationMVO.subtaskName = subtaskName;
			return this;
		}

		public Builder setSubtaskAssignedUser(UserMVO subtaskAssignedUser) {
			notificationMVO.subtaskAssignedUser = subtaskAssignedUser;
			return this;
		}

		public Builder setPreviousSubtaskAssignedUser(UserMVO previousSubtaskAssignedUser) {
			notificationMVO.previousSubtaskAssignedUser = previousSubtaskAssignedUser;
			return this;
		}

		public Builder setSubtaskDueOn(long subtaskDueOn) {
			notificationMVO.subtaskDueOn = subtaskDueOn;
			return this;
		}

		public Builder setPreviousSubtaskDueOn(long previousSubtaskDueOn) {
			notificationMVO.previousSubtaskDueOn = previousSubtaskDueOn;
			return this;
		}

		public Builder setSubtaskIsResolved(boolean isSubtaskResolved) {
			notificationMVO.isSubtaskResolved = isSubtaskResolved;
			return this;
		}

		public Builder setSubtaskWasResolved(boolean wasSubtaskResolved) {
			notificationMVO.wasSubtaskResolved = wasSubtaskResolved;
			return this;
		}

		public UpdateOnSubtaskNotificationMVO build() {
			return notificationMVO;
		}
	}
}
