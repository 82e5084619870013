/*
 * Holds one notification as decoded from the server's JSON, and NotificationResponseMapper copies
 * every field declared here into a Notification.
 */
package com.mivarix.data.remote.retrofitapi.notifications;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class NotificationResponse extends ResourceResponse {

	/**
	 * Computed once at class load by the inherited getAttributes, from this class itself.
	 */
	public static final List<String> SELECT_FIELDS = getAttributes(NotificationResponse.class);

	public boolean read;

	public long user_id;

	public boolean sent;

	public boolean watching;

	public long activity_id;

	public String name;

	public String body;

	public String target_type;

	public long target_id;

	public boolean is_private;

	public String comment_target_type;

	public long comment_target_id;

	public long project_id;

	public long assigned_user_id;

	/**
	 * Each previous_ field pairs with the field of the same name without the prefix, and the
	 * mapper copies both sides.
	 */
	public long previous_assigned_user_id;

	/**
	 * Dates stay as strings here and reach the builder unchanged.
	 */
	public String due_on;

	public String previous_due_on;

	public boolean urgent;

	public boolean previous_urgent;

	public String time_tracking_on;

	public long minutes;

	public long status;

	public long previous_status;

	public String subtask_name;

	public int subtask_resolved;

	public int previous_subtask_resolved;

	public String subtask_due_on;

	public String previous_subtask_due_on;

	public long subtask_assigned_user_id;

	public long previous_subtask_assigned_user_id;
}
