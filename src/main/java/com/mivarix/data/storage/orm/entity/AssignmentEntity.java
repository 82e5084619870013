/*
 * ORMLite mapping for the task_assign table, where each row pairs a task id with a user id; both
 * columns are indexed so rows can be found from either side.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "task_assign")
public class AssignmentEntity {
    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_TASK_ID = "task_id";
    @DatabaseField(columnName = COLUMN_TASK_ID, index = true)
    public long taskId;

    public static final String COLUMN_USER_ID = "user_id";
    @DatabaseField(columnName = COLUMN_USER_ID, index = true)
    public long userId;

}
