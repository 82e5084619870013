/*
 * Stores one subscription per row of the ORMLite "subscriptions" table: its seat count and three
 * Quota values for projects, storage and users. Each Quota is held as a Java-serialized blob
 * rather than as separate columns.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.mivarix.domain.entities.Quota;

@DatabaseTable(tableName = "subscriptions")
public class SubscriptionEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_SEATS = "seats";
    public static final String COLUMN_PROJECTS_QUOTA = "projects_quota";
    public static final String COLUMN_STORAGE_QUOTA = "storage_quota";
    public static final String COLUMN_USERS_QUOTA = "users_quota";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";

    @DatabaseField(columnName = SubscriptionEntity.COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    @DatabaseField(columnName = SubscriptionEntity.COLUMN_SERVER_ID, index = true)
    public long serverId;

    /**
     * A plain long with no range check here, so zero or negative values are stored as given.
     */
    @DatabaseField(columnName = SubscriptionEntity.COLUMN_SEATS)
    public long seats;

    /**
     * DataType.SERIALIZABLE requires Quota to be Serializable; changing Quota's class in an
     * incompatible way breaks reading blobs already stored, and SQL cannot filter on values inside
     * them.
     */
    @DatabaseField(columnName = SubscriptionEntity.COLUMN_PROJECTS_QUOTA,
            dataType = DataType.SERIALIZABLE)
    public Quota projectsQuota;

    /**
     * Same blob storage as projectsQuota; a null Quota is written as a null column.
     */
    @DatabaseField(columnName = SubscriptionEntity.COLUMN_STORAGE_QUOTA,
            dataType = DataType.SERIALIZABLE)
    public Quota storageQuota;

    @DatabaseField(columnName = SubscriptionEntity.COLUMN_USERS_QUOTA,
            dataType = DataType.SERIALIZABLE)
    public Quota usersQuota;

    @DatabaseField(columnName = SubscriptionEntity.COLUMN_CREATED_AT)
    public long createdAt;

    @DatabaseField(columnName = SubscriptionEntity.COLUMN_UPDATED_AT)
    public long updatedAt;
}
