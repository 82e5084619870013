/*
 * Stores push notification settings in the ORMLite "pushSettings" table: a token plus two notify
 * flags for task assignment and for edits on watched items. Rows are keyed locally by a generated
 * id and indexed by serverId.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pushSettings")
public class PushSettingsEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_NOTIFY_ON_TASK_ASSIGNED = "notify_on_task_assigned";
    public static final String COLUMN_NOTIFY_ON_WATCHING_EDIT = "notify_on_watching_edit";
    public static final String COLUMN_TOKEN = "token";
    /**
     * Spelled "create_at", unlike the "created_at" used by other tables, so queries must use this
     * exact text.
     */
    public static final String COLUMN_CREATE_AT = "create_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";

    @DatabaseField(columnName = PushSettingsEntity.COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    /**
     * Indexed for lookups by server id; the index allows duplicates.
     */
    @DatabaseField(columnName = PushSettingsEntity.COLUMN_SERVER_ID, index = true)
    public long serverId;

    @DatabaseField(columnName = PushSettingsEntity.COLUMN_TOKEN)
    public String token;

    /**
     * Both notify flags default to false on a new object, so settings saved without setting them
     * turn these notifications off.
     */
    @DatabaseField(columnName = PushSettingsEntity.COLUMN_NOTIFY_ON_TASK_ASSIGNED)
    public boolean notifyOnTaskAssigned;

    @DatabaseField(columnName = PushSettingsEntity.COLUMN_NOTIFY_ON_WATCHING_EDIT)
    public boolean notifyOnWatchingEdit;

    @DatabaseField(columnName = PushSettingsEntity.COLUMN_CREATE_AT)
    public long createAt;

    @DatabaseField(columnName = PushSettingsEntity.COLUMN_UPDATED_AT)
    public long updatedAt;
}
