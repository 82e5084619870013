/*
 * Holds one organization per row of the ORMLite "organizations" table: its name, a pro flag, a
 * remaining project count and the subscription it refers to. The local id is generated and
 * indexed, and every other value is a plain column set by callers.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "organizations")
public class OrganizationEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_REMAINING_PROJECTS = "remaining_projects";
    public static final String COLUMN_IS_PRO = "is_pro";
    public static final String COLUMN_SUBSCRIPTION_ID = "subscription_id";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";

    /**
     * The generated key is also declared with index = true, on top of being the primary key.
     */
    @DatabaseField(generatedId = true, columnName = OrganizationEntity.COLUMN_LOCAL_ID,
            index = true)
    public long id;

    @DatabaseField(columnName = OrganizationEntity.COLUMN_SERVER_ID)
    public long serverId;

    @DatabaseField(columnName = OrganizationEntity.COLUMN_NAME)
    public String name;

    /**
     * A plain stored count; nothing here decrements it or keeps it from going below zero.
     */
    @DatabaseField(columnName = OrganizationEntity.COLUMN_REMAINING_PROJECTS)
    public long remainingProjects;

    @DatabaseField(columnName = OrganizationEntity.COLUMN_IS_PRO)
    public boolean isPro;

    /**
     * A bare number with no foreign key declared, so removing a subscription row leaves this value
     * unchanged.
     */
    @DatabaseField(columnName = OrganizationEntity.COLUMN_SUBSCRIPTION_ID)
    public long subscriptionId;

    @DatabaseField(columnName = OrganizationEntity.COLUMN_UPDATED_AT)
    public long updatedAt;

    @DatabaseField(columnName = OrganizationEntity.COLUMN_CREATED_AT)
    public long createdAt;
}
