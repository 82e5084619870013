/*
 * Turns server notification responses into domain Notification objects through
 * Notification.Builder, one response at a time, with the list form calling the single form for
 * each item.
 */
package com.mivarix.data.remote.retrofitapi.notifications;

import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.TargetType;

import java.util.ArrayList;
import java.util.List;

class NotificationResponseMapper {

	/**
	 * Keeps input order and turns an empty list into an empty list; a null list, or a null
	 * element, throws NullPointerException.
	 */
	public static List<Notification> map(List<NotificationResponse> list) {
		List<Notification> mappedList = new ArrayList<>();
		for (NotificationResponse response : list) {
			mappedList.add(map(response));
		}
		return mappedList;
	}

	/**
	 * Copies every field of the response, including the inherited id and timestamps, into a
	 * builder and returns the built Notification.
	 */
	public static Notification map(NotificationResponse response) {
		// A fresh builder per call, so no state carries from one response to the next.
		Notification.Builder builder = new Notification.Builder();
		// comment_target_type is converted with TargetType.fromValue, while target_type goes in as
		// the raw string; minutes feeds setTimeTrakingMinutes.
		builder.setServerId(response.id)
		  .setCreatedAt(response.created_at)
		  .setUpdatedAt(response.updated_at)
		  .setRead(response.read)
		  .setUserId(response.user_id)
		  .setSent(response.sent)
		  .setWatching(response.watching)
		  .setActivityId(response.activity_id)
		  .setName(response.name)
		  .setBody(response.body)
		  .setTargetType(response.target_type)
		  .setTargetId(response.target_id)
		  .setPrivate(response.is_private)
		  .setCommentTargetType(TargetType.fromValue(response.comment_target_type))
		  .setCommentTargetServerId(response.comment_target_id)
		  .setProjectServerId(response.project_id)
		  .setAssignedUserId(response.assigned_user_id)
		  .setPreviousAssignedUserId(response.previous_assigned_user_id)
		  .setDueOn(response.due_on)
		  .setPreviousDueOn(response.previous_due_on)
		  .setUrgent(response.urgent)
		  .setPreviousUrgent(response.previous_urgent)
		  .setTimeTrackingOn(response.time_tracking_on)
		  .setTimeTrakingMinutes(response.minutes)
		  .setStatus(response.status)
		  .setPreviousStatus(response.previous_status)
		  .setSubtaskName(response.subtask_name)
		  .setSubtaskResolved(response.subtask_resolved)
		  .setPreviousSubtaskResolved(response.previous_subtask_resolved)
		  .setSubtaskDueOn(response.subtask_due_on)
		  .setPreviousSubtaskDueOn(response.previous_subtask_due_on)
		  .setSubtaskAssignedUserId(response.subtask_assigned_user_id)
		  .setPreviousSubtaskAssignedUserId(response.previous_subtask_assigned_user_id);
		return builder.build();
	}

}
