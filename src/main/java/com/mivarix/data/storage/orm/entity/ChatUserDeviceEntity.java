/*
 * ORMLite mapping for the chat_user_devices table: each row is a named device with a mobile flag
 * and connection status, linked to a user through the UserEntity local id.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "chat_user_devices")
public class ChatUserDeviceEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_USER_ID = "chat_user_entity_id";
    /**
     * foreignAutoRefresh loads the full UserEntity each time a device row is read, although only
     * its local id is stored in this column.
     */
    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true, foreignAutoRefresh = true)
    public UserEntity userEntity;

    public static final String COLUMN_NAME = "name";
    @DatabaseField(columnName = COLUMN_NAME)
    public String name;

    public static final String COLUMN_IS_MOBILE = "is_mobile";
    @DatabaseField(columnName = COLUMN_IS_MOBILE)
    public boolean isMobile;

    public static final String COLUMN_CONNECTION_STATUS = "connection_status";
    /**
     * Kept as a long number, not as a string or an enum.
     */
    @DatabaseField(columnName = COLUMN_CONNECTION_STATUS)
    public long connectionStatus;
}
