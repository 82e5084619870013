/*
 * ORMLite mapping for the conversations table. A row holds a server id, owner and project ids, a
 * comment count with the first comment's body, and tag and follower id lists. Deletion can be
 * recorded both through the deleted flag and through the status string.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "conversations")
public class ConversationEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_SERVER_ID = "server_id";
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true)
    public long serverId;

    public static final String COLUMN_NAME = "name";
    @DatabaseField(columnName = COLUMN_NAME)
    public String name;

    public static final String COLUMN_PROJECT_ID = "project_id";
    @DatabaseField(columnName = COLUMN_PROJECT_ID)
    public long projectId;
    public static final String COLUMN_USER_ID = "user_id";
    @DatabaseField(columnName = COLUMN_USER_ID)
    public long userId;

    public static final String COLUMN_IS_PRIVATE = "is_private";
    @DatabaseField(columnName = COLUMN_IS_PRIVATE)
    public boolean isPrivate;

    /**
     * This string is the stored column name and must stay exactly as written, or existing tables
     * stop matching.
     */
    public static final String COLUMN_LAST_ACTIVITY_ID = "last_acitivity_id";
    @DatabaseField(columnName = COLUMN_LAST_ACTIVITY_ID)
    public long lastActivityId;

    public static final String COLUMN_COMMENTS_COUNT = "comments_count";
    /**
     * A stored count, not computed from other rows by this mapping.
     */
    @DatabaseField(columnName = COLUMN_COMMENTS_COUNT)
    public int commentsCount;

    public static final String COLUMN_FIRST_COMMENT_BODY = "first_comment_body";
    @DatabaseField(columnName = COLUMN_FIRST_COMMENT_BODY)
    public String firstCommentBody;

    public static final String COLUMN_TAG_IDS = "tag_ids";
    /**
     * Like followers below, the array is Java-serialized into one blob, so SQL cannot test whether
     * it holds a single id.
     */
    @DatabaseField(columnName = COLUMN_TAG_IDS, dataType = DataType.SERIALIZABLE)
    public long[] tagIds;

    public static final String COLUMN_FOLLOWERS = "followers";
    @DatabaseField(columnName = COLUMN_FOLLOWERS, dataType = DataType.SERIALIZABLE)
    public long[] followers;

    public static final String COLUMN_STATUS = "status";
    @DatabaseField(columnName = COLUMN_STATUS)
    public String status;

    public static final String COLUMN_CREATED_AT = "created_at";
    @DatabaseField(columnName = COLUMN_CREATED_AT)
    public long createdAt;

    public static final String COLUMN_UPDATED_AT = "updated_at";
    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    public long updatedAt;

    public static final String COLUMN_DELETED = "deleted";
    /**
     * Independent of status; nothing in this class keeps this flag and STATUS_DELETED in step.
     */
    @DatabaseField(columnName = COLUMN_DELETED)
    public boolean deleted;

    public static final String STATUS_NEW = "new";
    public static final String STATUS_DELETED = "deleted";
}
