/*
 * Stores each activity notification as one flat row of the ORMLite "notifications" table. Current
 * values of the affected task or subtask (assignee, due date, urgency, status, resolved flag) sit
 * beside previous_ columns, so both sides of a change live in the same row. The COLUMN_ constants
 * are the names queries must use, and every id is a plain long with no declared foreign key. The
 * read, sent, dismissed and watching flags are stored booleans that callers set and filter on.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "notifications")
public class NotificationEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_ACTIVITY_ID = "activity_id";
    public static final String COLUMN_PROJECT_ID = "project_id";
    public static final String COLUMN_ASSIGNED_USER_ID = "assigned_user_id";
    public static final String COLUMN_SUBTASK_ASSIGNED_USER_ID = "subtask_assigned_user_id";
    public static final String COLUMN_PREVIOUS_ASSIGNED_USER_ID = "previous_assigned_user_id";
    public static final String COLUMN_PREVIOUS_SUBTASK_ASSIGNED_USER_ID =
            "previous_subtask_assigned_user_id";
    public static final String COLUMN_DUE_ON = "due_on";
    public static final String COLUMN_SUBTASK_DUE_ON = "subtask_due_on";
    public static final String COLUMN_PREVIOUS_SUBTASK_DUE_ON = "previous_subtask_due_on";
    public static final String COLUMN_PREVIOUS_DUE_ON = "previous_due_on";
    public static final String COLUMN_COMMENT_TARGET_TYPE = "comment_target_type";
    public static final String COLUMN_COMMENT_TARGET_ID = "comment_target_id";
    public static final String COLUMN_COMMENT_TARGET_LOCAL_ID = "comment_target_local_id";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_TARGET_ID = "target_id";
    public static final String COLUMN_TARGET_TYPE = "target_type";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_BODY = "body";
    public static final String COLUMN_SUBTASK_NAME = "subtask_name";
    public static final String COLUMN_WATCHING = "watching";
    public static final String COLUMN_READ = "read";
    public static final String COLUMN_URGENT = "urgent";
    public static final String COLUMN_PREVIOUS_URGENT = "previous_urgent";
    public static final String COLUMN_IS_PRIVATE = "is_public";
    public static final String COLUMN_TIME_TRACKING_ON = "time_tracking_on";
    public static final String COLUMN_TIME_TRACKING_MINUTES = "time_tracking_minutes";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_PREVIOUS_STATUS = "previous_status";
    public static final String COLUMN_SENT = "sent";
    public static final String COLUMN_DISMISSED = "dismissed";

    public static final String COLUMN_IS_SUBTASK_RESOLVED = "is_subtask_resolved";
    public static final String COLUMN_WAS_SUBTASK_RESOLVED = "was_subtask_resolved";

    /**
     * Local key generated by the database on insert; it reads 0 until then and is separate from
     * serverId.
     */
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    /**
     * Indexed so filters on server_id avoid a full scan; the index does not stop two rows from
     * sharing a value.
     */
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true)
    public long serverId;

    @DatabaseField(columnName = COLUMN_USER_ID)
    public long userId;

    @DatabaseField(columnName = COLUMN_ACTIVITY_ID)
    public long activityId;

    @DatabaseField(columnName = COLUMN_PROJECT_ID)
    public long projectId;

    /**
     * Each assignee pair (current and previous, for task and subtask) is a separate plain long,
     * and 0 is just the Java default on a new object.
     */
    @DatabaseField(columnName = COLUMN_ASSIGNED_USER_ID)
    public long assignedUserId;

    @DatabaseField(columnName = COLUMN_PREVIOUS_ASSIGNED_USER_ID)
    public long previousAssignedUserId;

    @DatabaseField(columnName = COLUMN_SUBTASK_ASSIGNED_USER_ID)
    public long subtaskAssignedUserId;

    @DatabaseField(columnName = COLUMN_PREVIOUS_SUBTASK_ASSIGNED_USER_ID)
    public long previousSubtaskAssignedUserId;

    /**
     * Due dates are kept as raw strings, so ordering or comparing them in SQL is by text, not by
     * date.
     */
    @DatabaseField(columnName = COLUMN_DUE_ON)
    public String dueOn;

    @DatabaseField(columnName = COLUMN_SUBTASK_DUE_ON)
    public String subtaskDueOn;

    @DatabaseField(columnName = COLUMN_PREVIOUS_DUE_ON)
    public String previousDueOn;

    @DatabaseField(columnName = COLUMN_PREVIOUS_SUBTASK_DUE_ON)
    public String previousSubtaskDueOn;

    /**
     * The comment target is recorded as a type string plus two ids, one server id and one local
     * id, and each is stored and read back independently.
     */
    @DatabaseField(columnName = COLUMN_COMMENT_TARGET_TYPE)
    public String commentTargetType;

    @DatabaseField(columnName = COLUMN_COMMENT_TARGET_ID)
    public long commentTargetId;

    @DatabaseField(columnName = COLUMN_COMMENT_TARGET_LOCAL_ID)
    public long commentTargetLocalId;

    @DatabaseField(columnName = COLUMN_CREATED_AT)
    public long createdAt;

    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    public long updatedAt;

    /**
     * targetId only means something together with targetType, because the type string is the only
     * thing that says which table the id belongs to.
     */
    @DatabaseField(columnName = COLUMN_TARGET_ID)
    public long targetId;

    @DatabaseField(columnName = COLUMN_TARGET_TYPE)
    public String targetType;

    @DatabaseField(columnName = COLUMN_NAME)
    public String name;

    @DatabaseField(columnName = COLUMN_BODY)
    public String body;

    @DatabaseField(columnName = COLUMN_SUBTASK_NAME)
    public String subtaskName;

    /**
     * Every boolean below defaults to false on a new object, so a notification saved without
     * setting them is unread, unsent and not dismissed.
     */
    @DatabaseField(columnName = COLUMN_WATCHING)
    public boolean watching;

    @DatabaseField(columnName = COLUMN_READ)
    public boolean read;

    @DatabaseField(columnName = COLUMN_URGENT)
    public boolean urgent;

    @DatabaseField(columnName = COLUMN_PREVIOUS_URGENT)
    public boolean previousUrgent;

    @DatabaseField(columnName = COLUMN_IS_PRIVATE)
    public boolean isPrivate;

    /**
     * The on value is a string while the minutes are a long, so the two columns are written and
     * parsed separately.
     */
    @DatabaseField(columnName = COLUMN_TIME_TRACKING_ON)
    public String timeTrackingOn;

    @DatabaseField(columnName = COLUMN_TIME_TRACKING_MINUTES)
    public long timeTrackingMinutes;

    /**
     * Status is numeric here, while TaskEntity keeps its status as a string such as STATUS_OPEN,
     * so copying between the two needs a mapping.
     */
    @DatabaseField(columnName = COLUMN_STATUS)
    public long status;

    @DatabaseField(columnName = COLUMN_PREVIOUS_STATUS)
    public long previousStatus;

    @DatabaseField(columnName = COLUMN_SENT)
    public boolean sent;

    /**
     * Resolved state of the subtask before and after the change, following the same current and
     * previous pattern as the other paired columns.
     */
    @DatabaseField(columnName = COLUMN_IS_SUBTASK_RESOLVED)
    public boolean isSubtaskResolved;

    @DatabaseField(columnName = COLUMN_WAS_SUBTASK_RESOLVED)
    public boolean wasSubtaskResolved;

    /**
     * dismissed is its own column, separate from read, so a row can have either flag set without
     * the other.
     */
    @DatabaseField(columnName = COLUMN_DISMISSED)
    public boolean dismissed;
}
