/*
 * Maps one row of the tags table for ORMLite, and names its columns in constants that the
 * controllers use in their queries.
 */
package com.mivarix.data.storage.orm.entity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "tags")
class TagEntity {

    /**
     * Assigned by the database on insert. A value of 0 marks an unsaved entity, so createOrUpdate
     * inserts it.
     */
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true) var id: Long = 0
    /**
     * Indexed because lookups by server id, including the in-list query, filter on this column.
     */
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true) var serverId: Long = 0
    @DatabaseField(columnName = COLUMN_ORG_ID) var organizationId: Long = 0
    @DatabaseField(columnName = COLUMN_DELETED) var deleted: Boolean = false
    @DatabaseField(columnName = COLUMN_NAME) var name: String = ""
    /**
     * Nullable, unlike name, which defaults to an empty string.
     */
    @DatabaseField(columnName = COLUMN_COLOR) var color: String? = null
    @DatabaseField(columnName = COLUMN_CREATED_AT) var createdAt: Long = 0
    @DatabaseField(columnName = COLUMN_UPDATED_AT) var updatedAt: Long = 0
    @DatabaseField(columnName = COLUMN_TAG_GROUP_ID) var tagGroupId: Long = 0
    @DatabaseField(columnName = COLUMN_ROW_ORDER) var rowOrder: Long = 0

    companion object {
        /**
         * Shared with query code, so renaming a value here changes the column that queries target.
         */
        const val COLUMN_LOCAL_ID = "_id"
        const val COLUMN_SERVER_ID = "server_id"
        const val COLUMN_ORG_ID = "organization_id"
        const val COLUMN_DELETED = "deleted"
        const val COLUMN_NAME = "name"
        const val COLUMN_COLOR = "color"
        const val COLUMN_CREATED_AT = "created_at"
        const val COLUMN_UPDATED_AT = "updated_at"
        const val COLUMN_TAG_GROUP_ID = "tag_group_id"
        const val COLUMN_ROW_ORDER = "row_order"
    }
}
