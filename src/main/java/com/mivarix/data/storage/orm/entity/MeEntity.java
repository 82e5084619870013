/*
 * ORMLite mapping for the me table. It holds a user's own profile: names, email, username, server
 * id, a chat token, a chat push preference, a presence status with an until value, and the first
 * day of the week.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.mivarix.domain.entities.Avatar;

@DatabaseTable(tableName = "me")
public class MeEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_EMAIL = "email";
    @DatabaseField(columnName = COLUMN_EMAIL)
    public String email;

    public static final String COLUMN_FIRST_NAME = "first_name";
    @DatabaseField(columnName = COLUMN_FIRST_NAME)
    public String firstName;

    public static final String COLUMN_LAST_NAME = "last_name";
    @DatabaseField(columnName = COLUMN_LAST_NAME)
    public String lastName;

    public static final String COLUMN_AVATAR = "avatar";
    /**
     * Avatar is stored with Java serialization, so changing the serialized form of the Avatar
     * class can make existing rows fail to load.
     */
    @DatabaseField(columnName = COLUMN_AVATAR, dataType = DataType.SERIALIZABLE)
    public Avatar avatar;

    public static final String COLUMN_USERNAME = "username";
    @DatabaseField(columnName = COLUMN_USERNAME)
    public String username;

    public static final String COLUMN_SERVER_ID = "server_id";
    @DatabaseField(columnName = COLUMN_SERVER_ID)
    public long serverId;

    public static final String COLUMN_CHAT_TOKEN = "chat_token";
    /**
     * Stored in the row as plain text.
     */
    @DatabaseField(columnName = COLUMN_CHAT_TOKEN)
    public String chatToken;

    public static final String COLUMN_WANTS_CHAT_PUSH_NOTIFICATIONS = "column_wants_chat_push_notifications";
    /**
     * The column string, including its column_ prefix, is the stored name and must stay as
     * written.
     */
    @DatabaseField(columnName = COLUMN_WANTS_CHAT_PUSH_NOTIFICATIONS)
    public boolean wantsChatPushNotifications;

    public static final String COLUMN_PRESENCE_STATUS = "presence_status";
    @DatabaseField(columnName = COLUMN_PRESENCE_STATUS)
    public String presenceStatus;

    public static final String COLUMN_PRESENCE_UNTIL = "presence_until";
    @DatabaseField(columnName = COLUMN_PRESENCE_UNTIL)
    public long presenceUntil;

    public static final String COLUMN_FIRST_DAY_OF_WEEK = "first_day_of_week";
    /**
     * Stored as a bare int; no range is enforced here.
     */
    @DatabaseField(columnName = COLUMN_FIRST_DAY_OF_WEEK)
    public int firstDayOfWeek;
}
