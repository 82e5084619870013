/*
 * Converts between the stored NotificationEntity row and the domain Notification, in both
 * directions. map builds a new Notification from the entity's fields, including the local id.
 * updateEntity copies a Notification's values onto a given entity in place. mapFromEntities
 * applies map to a whole list. On the way into the entity, the comment target type and both
 * statuses are stored through getValue(); map turns the comment target type back with
 * TargetType.fromValue.
 */
package com.mivarix.data.storage.orm.notifications;

import com.mivarix.data.storage.orm.entity.NotificationEntity;
import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.TargetType;

import java.util.ArrayList;
import java.util.List;

class NotificationEntityMapper {

	/**
	 * Copies the local id too, so a caller can later dismiss the result by local id. The dismissed
	 * flag is not carried over to the Notification.
	 */
	public static Notification map(NotificationEntity entity) {
		Notification.Builder builder = new Notification.Builder();
		builder.setId(entity.id)
				.setServerId(entity.serverId)
				.setCreatedAt(entity.createdAt)
				.setUpdatedAt(entity.updatedAt)
				.setRead(entity.read)
				.setUserId(entity.userId)
				.setSent(entity.sent)
				.setWatching(entity.watching)
				.setActivityId(entity.activityId)
				.setName(entity.name)
				.setBody(entity.body)
				.setTargetType(entity.targetType)
				.setTargetId(entity.targetId)
				.setPrivate(entity.isPrivate)
				.setCommentTargetType(TargetType.fromValue(entity.commentTargetType))
				.setCommentTargetLocalId(entity.commentTargetLocalId)
				.setCommentTargetServerId(entity.commentTargetId)
				.setProjectServerId(entity.projectId)
				.setAssignedUserId(entity.assignedUserId)
				.setPreviousAssignedUserId(entity.previousAssignedUserId)
				.setDueOn(entity.dueOn)
				.setPreviousDueOn(entity.previousDueOn)
				.setUrgent(entity.urgent)
				.setPreviousUrgent(entity.previousUrgent)
				.setTimeTrackingOn(entity.timeTrackingOn)
				.setTimeTrakingMinutes(entity.timeTrackingMinutes)
				.setSubtaskName(entity.subtaskName)
				.setSubtaskResolved(entity.isSubtaskResolved)
				.setPreviousSubtaskResolved(entity.wasSubtaskResolved)
				.setSubtaskDueOn(entity.subtaskDueOn)
				.setPreviousSubtaskDueOn(entity.previousSubtaskDueOn)
				.setSubtaskAssignedUserId(entity.subtaskAssignedUserId)
				.setPreviousSubtaskAssignedUserId(entity.previousSubtaskAssignedUserId)
				.setStatus(entity.status)
				.setPreviousStatus(entity.previousStatus);

		return builder.build();
	}

	/**
	 * Writes the synced fields onto the given entity and returns that same object. The local id
	 * and the dismissed flag are never assigned here, so a re-downloaded notification keeps its
	 * row and its dismissal. A brand-new entity comes back with only these fields set.
	 */
	public static NotificationEntity updateEntity(NotificationEntity entity, Notification notification) {
		entity.serverId = notification.getServerId();
		entity.updatedAt = notification.getUpdatedAt();
		entity.createdAt = notification.getCreatedAt();
		entity.read = notification.isRead();
		entity.userId = notification.getUserId();
		entity.sent = notification.isSent();
		entity.activityId = notification.getActivityId();
		entity.watching = notification.isWatching();
		entity.name = notification.getName();
		entity.body = notification.getBody();
		entity.targetType = notification.getTargetType();
		entity.targetId = notification.getTargetId();
		entity.isPrivate = notification.isPrivate();
		// Stored as the enum's raw value; map reads it back through TargetType.fromValue.
		entity.commentTargetType = notification.getCommentTargetType().getValue();
		entity.commentTargetLocalId = notification.getCommentTargetLocalId();
		entity.commentTargetId = notification.getCommentTargetServerId();
		entity.projectId = notification.getProjectServerId();
		entity.assignedUserId = notification.getAssignedUserId();
		entity.previousAssignedUserId = notification.getPreviousAssignedUserId();
		entity.dueOn = notification.getDueOn();
		entity.previousDueOn = notification.getPreviousDueOn();
		entity.urgent = notification.isUrgent();
		entity.previousUrgent = notification.isPreviousUrgent();
		entity.timeTrackingOn = notification.getTimeTrackingOn();
		entity.timeTrackingMinutes = notification.getTimeTrackingMinutes();
		entity.status = notification.getStatus().getValue();
		entity.previousStatus = notification.getPreviousStatus().getValue();
		entity.subtaskName = notification.getSubtaskName();
		entity.isSubtaskResolved = notification.isSubtaskResolved();
		entity.wasSubtaskResolved = notification.wasSubtaskResolved();
		entity.subtaskDueOn = notification.getSubtaskDueOn();
		entity.previousSubtaskDueOn = notification.getPreviousSubtaskDueOn();
		entity.subtaskAssignedUserId = notification.getSubtaskAssignedUserId();
		entity.previousSubtaskAssignedUserId = notification.getPreviousSubtaskAssignedUserId();
		return entity;
	}

	/**
	 * Keeps the input order and presizes the result; an empty input gives an empty list.
	 */
	static List<Notification> mapFromEntities(List<NotificationEntity> notifications) {
		List<Notification> notificationList = new ArrayList<>(notifications.size());
		for (NotificationEntity notificationEntity : notifications) {
			notificationList.add(map(notificationEntity));
		}
		return notificationList;
	}
}
