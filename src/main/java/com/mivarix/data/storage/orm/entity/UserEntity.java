/*
 * ORMLite mapping for the "users" table, holding a user's server id, email, names, username, an
 * integer connection status, timestamps, a deleted flag and an avatar. As in the other tables, the
 * generated local id is separate from the server id, which is indexed for queries on it. Devices
 * are not stored in this table but reached through a foreign collection.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.mivarix.domain.entities.Avatar;

@DatabaseTable(tableName = "users")
public class UserEntity {
    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_FIRST_NAME = "first_name";
    public static final String COLUMN_LAST_NAME = "last_name";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_CONNECTION_STATUS = "connection_status";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_AVATAR = "avatar";
    public static final String COLUMN_DELETED = "deleted";

    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true) public long id;
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true) public long serverId;
    @DatabaseField(columnName = COLUMN_EMAIL) public String email;
    @DatabaseField(columnName = COLUMN_FIRST_NAME) public String firstName;
    @DatabaseField(columnName = COLUMN_LAST_NAME) public String lastName;
    @DatabaseField(columnName = COLUMN_USERNAME) public String username;
    @DatabaseField(columnName = COLUMN_CONNECTION_STATUS) public int connectionStatus;
    @DatabaseField(columnName = COLUMN_CREATED_AT) public long createdAt;
    @DatabaseField(columnName = COLUMN_UPDATED_AT) public long updatedAt;
    @DatabaseField(columnName = COLUMN_DELETED) public boolean deleted;
    /**
     * Has no column here; ORMLite fills it from ChatUserDeviceEntity rows whose foreign field
     * refers to this user, so that entity must declare such a field.
     */
    @ForeignCollectionField  public ForeignCollection<ChatUserDeviceEntity> userDeviceEntities;
    /**
     * Stored as a Java-serialized blob, so Avatar must be Serializable, and changing its class can
     * make rows written earlier unreadable.
     */
    @DatabaseField(columnName = COLUMN_AVATAR, dataType = DataType.SERIALIZABLE) public Avatar avatar;
}
