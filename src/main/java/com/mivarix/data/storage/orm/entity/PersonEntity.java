/*
 * Links a user to a project by their server ids in the ORMLite "people" table, together with that
 * membership's role, color and starred flag. serverId is unique across the table, so each server
 * record can have only one local row.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "people")
public class PersonEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    /**
     * Column names carry a _server_id suffix that the constant names do not, so raw SQL must use
     * "project_server_id" and "user_server_id".
     */
    public static final String COLUMN_PROJECT_ID = "project_server_id";
    public static final String COLUMN_USER_ID = "user_server_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_ROLE = "role";
    public static final String COLUMN_COLOR = "color";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_STARRED = "starred";

    @DatabaseField(columnName = PersonEntity.COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    @DatabaseField(columnName = PersonEntity.COLUMN_PROJECT_ID)
    public long projectServerId;

    @DatabaseField(columnName = PersonEntity.COLUMN_USER_ID)
    public long userServerId;

    /**
     * The unique index makes a second insert with the same serverId fail; a new object defaults to
     * 0 here, so two rows saved without setting it also clash.
     */
    @DatabaseField(columnName = PersonEntity.COLUMN_SERVER_ID, index = true, unique = true)
    public long serverId;

    @DatabaseField(columnName = PersonEntity.COLUMN_ROLE)
    public String role;

    @DatabaseField(columnName = PersonEntity.COLUMN_COLOR)
    public String color;

    /**
     * createdAt and updatedAt are plain longs copied in by callers; ORMLite does not fill them on
     * save.
     */
    @DatabaseField(columnName = PersonEntity.COLUMN_CREATED_AT)
    public long createdAt;

    @DatabaseField(columnName = PersonEntity.COLUMN_UPDATED_AT)
    public long updatedAt;

    @DatabaseField(columnName = PersonEntity.COLUMN_STARRED)
    public boolean starred;
}
