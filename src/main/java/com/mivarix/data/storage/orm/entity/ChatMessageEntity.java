/*
 * ORMLite mapping for the chat_messages table. Each row links to its channel and sender through
 * foreign columns that store only the referenced row's local _id. foreignAutoRefresh then loads
 * those ChannelEntity and UserEntity objects whenever a message is read, which costs an extra
 * query per link. ChannelEntity's messages collection filters on the channel link.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ChatMessageEntity.TABLE_NAME)
public class ChatMessageEntity {
    public static final String TABLE_NAME = "chat_messages";

    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_SERVER_ID = "server_id";
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true)
    public long serverId;

    public static final String COLUMN_STANZA_ID = "stanza_id";
    @DatabaseField(columnName = COLUMN_STANZA_ID)
    public String stanzaId;

    public static final String COLUMN_CHANNEL_ID = "channel_entity_id";
    /**
     * Must hold a channel that already has its generated id, since that id is what gets written to
     * channel_entity_id.
     */
    @DatabaseField(columnName = COLUMN_CHANNEL_ID, foreign = true, foreignAutoRefresh = true)
    public ChannelEntity channelEntity;

    public static final String COLUMN_MESSAGE = "message";
    @DatabaseField(columnName = COLUMN_MESSAGE)
    public String message;

    public static final String COLUMN_READ = "read";
    @DatabaseField(columnName = COLUMN_READ)
    public boolean read;

    public static final String COLUMN_SYNCHRONIZED_BY_HISTORY = "synchronized_by_history";
    @DatabaseField(columnName = COLUMN_SYNCHRONIZED_BY_HISTORY)
    public boolean synchronizedByHistory;

    public static final String COLUMN_PENDING_TO_SEND = "pending_to_send";
    @DatabaseField(columnName = COLUMN_PENDING_TO_SEND)
    public boolean pendingToSend;

    public static final String COLUMN_CREATED_AT = "created_at";
    /**
     * ChannelEntity orders its messages collection by this column, so renaming it or changing its
     * type changes that ordering.
     */
    @DatabaseField(columnName = COLUMN_CREATED_AT)
    public long createdAt;

    public static final String COLUMN_FROM_USER_SERVER_ID = "from_user_server_id";
    @DatabaseField(columnName = COLUMN_FROM_USER_SERVER_ID)
    public long fromUserServerId;

    public static final String COLUMN_FROM_USER_ID = "from_user_entity_id";
    /**
     * Only the UserEntity local id is stored here, while fromUserServerId above keeps the sender's
     * server id as a plain number.
     */
    @DatabaseField(columnName = COLUMN_FROM_USER_ID, foreign = true, foreignAutoRefresh = true)
    public UserEntity userEntity;

    public static final String COLUMN_FROM_USERNAME = "from_username";
    @DatabaseField(columnName = COLUMN_FROM_USERNAME)
    public String fromUsername;
}
