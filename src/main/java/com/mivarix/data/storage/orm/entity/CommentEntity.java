/*
 * ORMLite mapping for the comments table. A row holds the body in plain and HTML form, and pairs
 * of previous and current values for status, assignee, urgency and due date. It also holds logged
 * minutes, a privacy flag and a parent comment id. The commented item is given by a type string
 * and a numeric id, not by a foreign link, and attached files are kept as an array of ids.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "comments")
public class CommentEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_SERVER_ID = "server_id";
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true)
    public long serverId;

    public static final String COLUMN_BODY = "body";
    @DatabaseField(columnName = COLUMN_BODY)
    public String body;

    public static final String COLUMN_TARGET_TYPE = "target_type";
    /**
     * A free string paired with targetId; no foreign key ties it to any table, so keeping the two
     * consistent is left to the code that writes them.
     */
    @DatabaseField(columnName = COLUMN_TARGET_TYPE)
    public String targetType;

    public static final String COLUMN_TARGET_ID = "target_id";
    @DatabaseField(columnName = COLUMN_TARGET_ID)
    public long targetId;

    public static final String COLUMN_PROJECT_ID = "project_id";
    @DatabaseField(columnName = COLUMN_PROJECT_ID)
    public long projectId;

    public static final String COLUMN_BODY_HTML = "body_html";
    @DatabaseField(columnName = COLUMN_BODY_HTML)
    public String bodyHtml;

    public static final String COLUMN_USER_ID = "user_id";
    @DatabaseField(columnName = COLUMN_USER_ID)
    public long userId;

    public static final String COLUMN_PREVIOUS_STATUS = "previous_status";
    @DatabaseField(columnName = COLUMN_PREVIOUS_STATUS)
    public String previousStatus;

    public static final String COLUMN_STATUS = "status";
    @DatabaseField(columnName = COLUMN_STATUS)
    public String status;

    public static final String COLUMN_PREVIOUS_ASSIGNED_ID = "previous_assigned_id";
    @DatabaseField(columnName = COLUMN_PREVIOUS_ASSIGNED_ID)
    public long previousAssignedId;

    public static final String COLUMN_ASSIGNED_ID = "assigned_id";
    @DatabaseField(columnName = COLUMN_ASSIGNED_ID)
    public long assignedId;

    public static final String COLUMN_MINUTES = "minutes";
    @DatabaseField(columnName = COLUMN_MINUTES)
    public int minutes;

    public static final String COLUMN_TIME_TRACKING_ON = "time_tracking_on";
    @DatabaseField(columnName = COLUMN_TIME_TRACKING_ON)
    public String timeTrackingOn;

    public static final String COLUMN_PREVIOUS_URGENT = "previous_urgent";
    @DatabaseField(columnName = COLUMN_PREVIOUS_URGENT)
    public boolean previousUrgent;

    public static final String COLUMN_URGENT = "urgent";
    @DatabaseField(columnName = COLUMN_URGENT)
    public boolean urgent;

    public static final String COLUMN_PREVIOUS_DUE_ON = "previous_due_on";
    /**
     * Due dates are strings here, unlike createdAt and updatedAt, which are longs.
     */
    @DatabaseField(columnName = COLUMN_PREVIOUS_DUE_ON)
    public String previousDueOn;

    public static final String COLUMN_DUE_ON = "due_on";
    @DatabaseField(columnName = COLUMN_DUE_ON)
    public String dueOn;

    public static final String COLUMN_IS_PRIVATE = "is_private";
    @DatabaseField(columnName = COLUMN_IS_PRIVATE)
    public boolean isPrivate;

    public static final String COLUMN_PARENT_COMMENT_ID = "parent_comment_id";
    /**
     * Stored as a plain id with no foreign constraint; when it is never set it reads back as 0,
     * the Java default.
     */
    @DatabaseField(columnName = COLUMN_PARENT_COMMENT_ID)
    public long parentCommentId;

    public static final String COLUMN_FILES_IDS = "files_ids";
    /**
     * DataType.SERIALIZABLE writes the whole array as one Java-serialized blob, so SQL cannot
     * filter on a single file id, and changing one entry means rewriting the whole array.
     */
    @DatabaseField(columnName = COLUMN_FILES_IDS, dataType = DataType.SERIALIZABLE)
    public long[] files;

    public static final String COLUMN_CREATED_AT = "created_at";
    @DatabaseField(columnName = COLUMN_CREATED_AT)
    public long createdAt;

    public static final String COLUMN_UPDATED_AT = "updated_at";
    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    public long updatedAt;

    /**
     * Values written to the status column; status is a free string, so the database also accepts
     * any other value.
     */
    public static final String STATUS_DELETED = "deleted";
    public static final String STATUS_NEW = "new";
}
