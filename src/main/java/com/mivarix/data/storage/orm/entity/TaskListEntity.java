/*
 * ORMLite mapping for the "tasklists" table, one row per task list with its project, owning user,
 * display name, ordering position, timestamps, task count and a deleted flag. Each row carries two
 * identities: a local id generated by the database and a server id, which is indexed so queries
 * filtering on it avoid scanning the table.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tasklists")
public class TaskListEntity {
    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_PROJECT_ID = "project_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_POSITION = "position";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_TASKS_COUNT = "tasks_count";
    public static final String COLUMN_DELETED = "deleted";

    /**
     * ORMLite lets the database assign this on insert and writes the generated value back into the
     * field after a create.
     */
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true) public long id;
    @DatabaseField(columnName = COLUMN_PROJECT_ID) public long projectId;
    @DatabaseField(columnName = COLUMN_USER_ID) public long userId;
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true) public long serverId;
    @DatabaseField(columnName = COLUMN_NAME) public String name;
    @DatabaseField(columnName = COLUMN_POSITION) public int position;
    @DatabaseField(columnName = COLUMN_CREATED_AT) public long createdAt;
    @DatabaseField(columnName = COLUMN_UPDATED_AT) public long updatedAt;
    @DatabaseField(columnName = COLUMN_TASKS_COUNT) public int tasksCount;
    @DatabaseField(columnName = COLUMN_DELETED) public boolean deleted;
}
