/*
 * ORMLite mapping for the chatPushNotification table. Each row holds channel display data, message
 * text, sender name and email, and ids for the related project, target, reference and entity. The
 * row keeps these fields itself, with no foreign links. Two enum columns record the target type
 * and the channel type.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.PushNotificationTargetType;

@DatabaseTable(tableName = "chatPushNotification")
public class ChatPushNotificationEntity implements PushNotificationEntity {

    public static final String COLUMN_DATE = "date";
    @DatabaseField(columnName = COLUMN_DATE)
    public long date;

    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_CHANNEL_ID = "channelId";
    @DatabaseField(columnName = COLUMN_CHANNEL_ID)
    public String channelId;

    public static final String COLUMN_CHANNEL_AVATAR_ID = "avatarId";
    /**
     * The field is named colorAvatarId but is stored under the avatarId column, so queries must
     * use the constant's value.
     */
    @DatabaseField(columnName = COLUMN_CHANNEL_AVATAR_ID)
    public long colorAvatarId;

    public static final String COLUMN_CHANNEL_USE_GRAVATAR = "userGravatar";
    /**
     * The constant, the column string and the field name are worded differently; queries must use
     * the column string as written.
     */
    @DatabaseField(columnName = COLUMN_CHANNEL_USE_GRAVATAR)
    public boolean useGravatar;

    public static final String COLUMN_CHANNEL_IMAGE = "channelImage";
    @DatabaseField(columnName = COLUMN_CHANNEL_IMAGE)
    public String image;

    public static final String COLUMN_CHANNEL_TITLE = "channelTitle";
    @DatabaseField(columnName = COLUMN_CHANNEL_TITLE)
    public String channelTitle;

    public static final String COLUMN_MESSAGE = "message";
    @DatabaseField(columnName = COLUMN_MESSAGE)
    public String message;

    public static final String COLUMN_EMAIL = "email";
    @DatabaseField(columnName = COLUMN_EMAIL)
    public String email;

    public static final String COLUMN_FIRST_NAME = "firstName";
    @DatabaseField(columnName = COLUMN_FIRST_NAME)
    public String firstName;

    public static final String COLUMN_LAST_NAME = "lastName";
    @DatabaseField(columnName = COLUMN_LAST_NAME)
    public String lastName;

    public static final String COLUMN_ENTITY_ID = "entityId";
    @DatabaseField(columnName = COLUMN_ENTITY_ID)
    public long entityId;

    /**
     * This is an index name, not a column: projectId and targetId both set it as indexName, so
     * ORMLite builds one combined index over the two columns.
     */
    public static final String UNIQUE_CHAT_PUSH = "uniqueChatPush";
    public static final String COLUMN_PROJECT_ID = "projectId";
    @DatabaseField(columnName = COLUMN_PROJECT_ID, indexName = UNIQUE_CHAT_PUSH)
    public long projectId;
    public static final String COLUMN_TARGET_ID = "targetId";
    @DatabaseField(columnName = COLUMN_TARGET_ID, indexName = UNIQUE_CHAT_PUSH)
    public long targetId;
    public static final String COLUMN_REFERENCE_ID = "referenceId";
    @DatabaseField(columnName = COLUMN_REFERENCE_ID)
    public long referenceId;

    public static final String COLUMN_LOCAL_TARGET_ID = "localTargetId";
    @DatabaseField(columnName = COLUMN_LOCAL_TARGET_ID)
    public long localTargetId;

    public static final String COLUMN_TARGET_TYPE = "target_type";
    /**
     * ORMLite persists enums as their constant names by default, so renaming a
     * PushNotificationTargetType constant leaves stored rows that no longer match it.
     */
    @DatabaseField(columnName = COLUMN_TARGET_TYPE)
    public PushNotificationTargetType targetType;

    public static final String COLUMN_CHANNEL_TYPE = "channelType";
    /**
     * Stored the same way, by constant name, so the Channel.ChannelType constants are part of the
     * stored format too.
     */
    @DatabaseField(columnName = COLUMN_CHANNEL_TYPE)
    public Channel.ChannelType channelType;
}
