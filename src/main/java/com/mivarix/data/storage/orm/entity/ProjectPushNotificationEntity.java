/*
 * Stores one received push notification per row of the ORMLite "pushNotification" table: its
 * sender email, message, body, date and the project and target it points at. It implements the
 * empty PushNotificationEntity interface. projectId and targetId share one named index, so lookups
 * by both together can use it.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.mivarix.domain.entities.PushNotificationTargetType;

@DatabaseTable(tableName = "pushNotification")
public class ProjectPushNotificationEntity implements PushNotificationEntity {

    /**
     * The index name given to projectId and targetId; because both fields use the same name,
     * ORMLite builds one composite index over the pair.
     */
    public static final String UNIQUE_PUSH = "uniquePush";

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_NOTIFICATION_ID = "notificationId";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_PROJECT_ID = "projectId";
    public static final String COLUMN_TARGET_ID = "targetId";
    public static final String COLUMN_LOCAL_TARGET_ID = "localTargetId";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_BODY = "body";
    public static final String COLUMN_TARGET_TYPE = "target_type";

    @DatabaseField(columnName = ProjectPushNotificationEntity.COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    @DatabaseField(columnName = ProjectPushNotificationEntity.COLUMN_NOTIFICATION_ID)
    public long notificationId;

    @DatabaseField(columnName = ProjectPushNotificationEntity.COLUMN_EMAIL)
    public String email;

    /**
     * This column and targetId must keep the same indexName, or the composite index splits into
     * two separate ones.
     */
    @DatabaseField(columnName = ProjectPushNotificationEntity.COLUMN_PROJECT_ID, indexName =
            ProjectPushNotificationEntity.UNIQUE_PUSH)
    public long projectId;

    @DatabaseField(columnName = ProjectPushNotificationEntity.COLUMN_TARGET_ID, indexName =
            ProjectPushNotificationEntity.UNIQUE_PUSH)
    public long targetId;

    /**
     * A local id kept alongside the server targetId, so the same target can be found by either
     * key.
     */
    @DatabaseField(columnName = ProjectPushNotificationEntity.COLUMN_LOCAL_TARGET_ID)
    public long localTargetId;

    /**
     * A plain long; ORMLite does not fill it in on insert.
     */
    @DatabaseField(columnName = ProjectPushNotificationEntity.COLUMN_DATE)
    public long date;

    @DatabaseField(columnName = ProjectPushNotificationEntity.COLUMN_MESSAGE)
    public String message;

    @DatabaseField(columnName = ProjectPushNotificationEntity.COLUMN_BODY)
    public String body;

    /**
     * ORMLite stores an enum by its constant name by default, so renaming a
     * PushNotificationTargetType constant makes rows already saved unreadable.
     */
    @DatabaseField(columnName = ProjectPushNotificationEntity.COLUMN_TARGET_TYPE)
    public PushNotificationTargetType targetType;
}
