/*
 * Stores each task as one row of the ORMLite "tasks" table: its project, task list, author user,
 * name, description in plain and HTML form, due and start strings, a text status, flags, position
 * and two serialized id arrays for tags and followers. The STATUS_ constants give the text values
 * the status column holds. Ids are plain longs with no declared foreign keys, and deleted tasks
 * stay as flagged rows. Only server_id is indexed, beside the generated local key.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tasks")
public class TaskEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_PROJECT_ID = "project_id";
    public static final String COLUMN_TASK_LIST_ID = "task_list_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    /**
     * Three columns track the description: who last changed it, when, and its HTML form, each
     * stored beside the plain description and set by callers.
     */
    public static final String COLUMN_DESCRIPTION_UPDATED_BY_ID = "description_updated_by_id";
    public static final String COLUMN_DESCRIPTION_LAST_UPDATED = "description_last_updated";
    public static final String COLUMN_DESCRIPTION_HTML = "description_html";
    public static final String COLUMN_DUE_ON = "due_on";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_TAG_IDS = "tag_ids";
    public static final String COLUMN_IS_PRIVATE = "is_public";
    public static final String COLUMN_URGENT = "urgent";
    public static final String COLUMN_DELETED = "deleted";
    public static final String COLUMN_START_ON = "start_on";
    public static final String COLUMN_FREQUENCY = "frequency";
    public static final String COLUMN_POSITION = "position";
    public static final String COLUMN_FOLLOWERS = "followers";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";

    /**
     * Text values for the status column; since status is a free String, any other value also saves
     * without error.
     */
    public static final String STATUS_NEW = "new";
    public static final String STATUS_OPEN = "open";
    public static final String STATUS_RESOLVED = "resolved";

    @DatabaseField(columnName = TaskEntity.COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    /**
     * Indexed for lookups by server id; duplicate values are not rejected.
     */
    @DatabaseField(columnName = TaskEntity.COLUMN_SERVER_ID, index = true)
    public long serverId;

    /**
     * projectId, taskListId and userId are plain longs, so the database checks no link to other
     * tables.
     */
    @DatabaseField(columnName = TaskEntity.COLUMN_PROJECT_ID)
    public long projectId;

    @DatabaseField(columnName = TaskEntity.COLUMN_TASK_LIST_ID)
    public long taskListId;

    @DatabaseField(columnName = TaskEntity.COLUMN_USER_ID)
    public long userId;

    @DatabaseField(columnName = TaskEntity.COLUMN_NAME)
    public String name;

    @DatabaseField(columnName = TaskEntity.COLUMN_DESCRIPTION)
    public String description;

    @DatabaseField(columnName = TaskEntity.COLUMN_DESCRIPTION_UPDATED_BY_ID)
    public long descriptionUpdatedById;

    @DatabaseField(columnName = TaskEntity.COLUMN_DESCRIPTION_LAST_UPDATED)
    public long descriptionLastUpdated;

    @DatabaseField(columnName = TaskEntity.COLUMN_DESCRIPTION_HTML)
    public String descriptionHtml;

    /**
     * dueOn, startOn and frequency are raw strings, so SQL compares and orders them as text.
     */
    @DatabaseField(columnName = TaskEntity.COLUMN_DUE_ON)
    public String dueOn;

    @DatabaseField(columnName = TaskEntity.COLUMN_STATUS)
    public String status;

    /**
     * Saved as one Java-serialized blob: SQL cannot search for a tag id inside it, and the type
     * must stay long[] for stored rows to read back.
     */
    @DatabaseField(columnName = TaskEntity.COLUMN_TAG_IDS, dataType = DataType.SERIALIZABLE)
    public long[] tagIds;

    @DatabaseField(columnName = TaskEntity.COLUMN_IS_PRIVATE)
    public boolean isPrivate;

    @DatabaseField(columnName = TaskEntity.COLUMN_URGENT)
    public boolean urgent;

    /**
     * A deleted task keeps its row, so queries for live tasks have to filter on this column.
     */
    @DatabaseField(columnName = TaskEntity.COLUMN_DELETED)
    public boolean deleted;

    @DatabaseField(columnName = TaskEntity.COLUMN_START_ON)
    public String startOn;

    @DatabaseField(columnName = TaskEntity.COLUMN_FREQUENCY)
    public String frequency;

    /**
     * An int stored as given; no rule here keeps positions unique within a list.
     */
    @DatabaseField(columnName = TaskEntity.COLUMN_POSITION)
    public int position;

    /**
     * Stored the same way as tagIds, so adding one follower means rewriting the whole array.
     */
    @DatabaseField(columnName = TaskEntity.COLUMN_FOLLOWERS, dataType = DataType.SERIALIZABLE)
    public long[] followers;

    /**
     * createdAt and updatedAt are plain longs set by callers; ORMLite does not fill them in.
     */
    @DatabaseField(columnName = TaskEntity.COLUMN_CREATED_AT)
    public long createdAt;

    @DatabaseField(columnName = TaskEntity.COLUMN_UPDATED_AT)
    public long updatedAt;
}
