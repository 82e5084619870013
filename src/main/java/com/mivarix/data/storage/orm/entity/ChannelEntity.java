/*
 * ORMLite mapping for the chat_channels table, which also gives each channel access to its stored
 * messages. The messages collection is filled from chat_messages rows whose channel_entity_id
 * column holds this channel's local id, so a channel must be inserted and have its generated id
 * before messages pointing at it are saved. Several ids sit side by side: chatId is a required
 * indexed string, and serverId an indexed number.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ChannelEntity.TABLE_NAME)
public class ChannelEntity {
    public static final String TABLE_NAME = "chat_channels";

    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_CHAT_ID = "chat_id";
    /**
     * canBeNull = false makes the column NOT NULL, so inserting a channel whose chatId is null
     * fails in the database.
     */
    @DatabaseField(columnName = COLUMN_CHAT_ID, index = true, canBeNull = false)
    public String chatId;

    public static final String COLUMN_REFERENCE_ID = "reference_id";
    @DatabaseField(columnName = COLUMN_REFERENCE_ID)
    public long referenceId;

    public static final String COLUMN_LOCAL_REFERENCE_ID = "local_reference_id";
    @DatabaseField(columnName = COLUMN_LOCAL_REFERENCE_ID)
    public long localReferenceId;

    public static final String COLUMN_SERVER_ID = "server_id";
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true)
    public long serverId;

    public static final String COLUMN_TITLE = "title";
    @DatabaseField(columnName = COLUMN_TITLE)
    public String title;

    public static final String COLUMN_AVATAR_URL = "avatar_url";
    /**
     * Creating the table gives this column an empty-string default.
     */
    @DatabaseField(defaultValue = "", columnName = COLUMN_AVATAR_URL)
    public String avatarUrl;

    public static final String COLUMN_TYPE = "type";
    @DatabaseField(columnName = COLUMN_TYPE)
    public int type;

    public static final String COLUMN_CREATED_AT = "created_at";
    @DatabaseField(columnName = COLUMN_CREATED_AT)
    public long createdAt;

    public static final String COLUMN_UPDATED_AT = "updated_at";
    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    public long updatedAt;

    public static final String COLUMN_MUTED_UNTIL = "muted_until";
    @DatabaseField(columnName = COLUMN_MUTED_UNTIL)
    public long mutedUntil;

    public static final String COLUMN_HISTORY_SYNCHRONIZED = "history_synchronized";
    @DatabaseField(columnName = COLUMN_HISTORY_SYNCHRONIZED)
    public boolean historySynchronized;

    public static final String COLUMN_UNREAD_MENTIONS_COUNT = "unread_mentions_count";
    @DatabaseField(columnName = COLUMN_UNREAD_MENTIONS_COUNT)
    public int unreadMentionsCount;

    /**
     * Not eager by default, so iterating it queries chat_messages, newest created_at first because
     * orderAscending is false.
     */
    @ForeignCollectionField(orderColumnName = ChatMessageEntity.COLUMN_CREATED_AT, orderAscending = false)
    public ForeignCollection<ChatMessageEntity> messages;
}
