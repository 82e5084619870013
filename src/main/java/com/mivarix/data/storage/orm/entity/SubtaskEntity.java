/*
 * Stores each subtask as one row of the ORMLite "subtasks" table, tied to its task by taskId and
 * ordered by an int position. UNASSIGN_USER_ID is the assignedUserId value for no assignee.
 * Deleted and resolved are stored flags, so removed subtasks keep their rows.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "subtasks")
public class SubtaskEntity {

    /**
     * Equal to the Java default for a long, so a new subtask whose assignedUserId is never set
     * counts as unassigned.
     */
    public static final long UNASSIGN_USER_ID = 0L;

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_TASK_ID = "task_id";
    public static final String COLUMN_ASSIGNED_USER_ID = "assigned_user_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DUE_ON = "due_on";
    public static final String COLUMN_DELETED = "deleted";
    public static final String COLUMN_RESOLVED = "resolved";
    public static final String COLUMN_POSITION = "position";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";

    @DatabaseField(columnName = SubtaskEntity.COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    @DatabaseField(columnName = SubtaskEntity.COLUMN_SERVER_ID, index = true)
    public long serverId;

    /**
     * A plain long with no foreign key, so deleting the task leaves its subtask rows in place.
     */
    @DatabaseField(columnName = SubtaskEntity.COLUMN_TASK_ID)
    public long taskId;

    @DatabaseField(columnName = SubtaskEntity.COLUMN_ASSIGNED_USER_ID)
    public long assignedUserId;

    @DatabaseField(columnName = SubtaskEntity.COLUMN_NAME)
    public String name;

    /**
     * Kept as raw text, so SQL ordering on this column is by string, not by date.
     */
    @DatabaseField(columnName = SubtaskEntity.COLUMN_DUE_ON)
    public String dueOn;

    /**
     * Rows flagged deleted stay in the table, so queries for live subtasks must filter on this
     * column.
     */
    @DatabaseField(columnName = SubtaskEntity.COLUMN_DELETED)
    public boolean deleted;

    @DatabaseField(columnName = SubtaskEntity.COLUMN_RESOLVED)
    public boolean resolved;

    /**
     * An int stored as given; nothing here keeps positions unique or without gaps within a task.
     */
    @DatabaseField(columnName = SubtaskEntity.COLUMN_POSITION)
    public int position;

    @DatabaseField(columnName = SubtaskEntity.COLUMN_CREATED_AT)
    public long createdAt;

    @DatabaseField(columnName = SubtaskEntity.COLUMN_UPDATED_AT)
    public long updatedAt;
}
