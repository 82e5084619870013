/*
 * ORMLite mapping for the memberships table, linking a user to an organization with a role string.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "memberships")
public class MembershipEntity {
    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_SERVER_ID = "server_id";
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true)
    public long serverId;

    public static final String COLUMN_ROLE = "role";
    @DatabaseField(columnName = COLUMN_ROLE)
    public String role;

    public static final String COLUMN_USER_ID = "user_entity_id";
    /**
     * Named like a foreign column but mapped as a plain long, so no UserEntity is loaded or
     * checked.
     */
    @DatabaseField(columnName = COLUMN_USER_ID)
    public long userId;

    public static final String COLUMN_ORGANIZATION_ID = "organization_entity_id";
    /**
     * Also a plain id; the database enforces no link to an organization row.
     */
    @DatabaseField(columnName = COLUMN_ORGANIZATION_ID)
    public long organizationId;
}
