/*
 * Maps one row of the tag_groups table for ORMLite. Its column-name constants are used by the tag
 * group controller for ordering and filtering.
 */
package com.mivarix.data.storage.orm.entity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "tag_groups")
class TagGroupEntity {

    /**
     * The database assigns this on insert, and 0 means the row is not yet stored. createOrUpdate
     * relies on it to choose between insert and update.
     */
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true) var id: Long = 0
    /**
     * Indexed for getTagGroupByServerId lookups.
     */
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true) var serverId: Long = 0
    @DatabaseField(columnName = COLUMN_ORG_ID) var organizationId: Long = 0
    /**
     * Nullable, yet getTagGroups orders by this column.
     */
    @DatabaseField(columnName = COLUMN_NAME) var name: String? = null
    @DatabaseField(columnName = COLUMN_CREATED_AT) var createdAt: Long = 0
    @DatabaseField(columnName = COLUMN_UPDATED_AT) var updatedAt: Long = 0
    @DatabaseField(columnName = COLUMN_TYPE) var type: String = ""

    companion object {
        const val COLUMN_LOCAL_ID = "_id"
        const val COLUMN_SERVER_ID = "server_id"
        const val COLUMN_ORG_ID = "organization_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_CREATED_AT = "created_at"
        const val COLUMN_UPDATED_AT = "updated_at"
        const val COLUMN_TYPE = "type"
    }
}
