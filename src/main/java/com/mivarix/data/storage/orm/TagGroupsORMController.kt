/*
 * Reads and writes tag group rows through the tagGroupDao of the inherited helper, using ORMLite
 * query builders. Queries and writes run only when helper is non-null; otherwise reads return an
 * empty list or a blank entity, and writes do nothing. Exceptions are caught and passed to
 * checkIfThereIsASpecialSituation with a label, and are not rethrown here. On a failed read the
 * method returns the empty value it started with.
 */
package com.mivarix.data.storage.orm

import com.mivarix.data.storage.orm.entity.TagGroupEntity

class TagGroupsORMController : ORMController() {

    fun getTagGroups(): List<TagGroupEntity> {
        var tagGroups: List<TagGroupEntity> = emptyList()
        helper?.tagGroupDao?.let { dao ->
            try {
                val queryBuilder = dao.queryBuilder()
                // Sorts ascending by name; if the query throws, the empty list set above is
                // returned.
                tagGroups = queryBuilder.orderBy(TagGroupEntity.COLUMN_NAME, true).query()
            } catch (e: Exception) {
                checkIfThereIsASpecialSituation(this, e, "getTagGroups")
            }
        }
        return tagGroups
    }

    fun getTagGroupsByOrgId(serverId: Long): List<TagGroupEntity> {
        val helper = helper ?: return emptyList()
        var tagGroups: List<TagGroupEntity> = emptyList()
        try {
            val dao = helper.tagGroupDao
            val queryBuilder = dao.queryBuilder()
            // The where clause is attached to this same builder, so the query below runs with the
            // organization filter.
            queryBuilder.where()
                    .eq(TagGroupEntity.COLUMN_ORG_ID, serverId)
            tagGroups = queryBuilder.query()
        } catch (e: Exception) {
            checkIfThereIsASpecialSituation(this, e, "getTagsByOrg")
        }
        return tagGroups
    }

    fun addOrUpdateTagGroups(entities: List<TagGroupEntity>) {
        helper?.let {  nonNullHelper ->
            val dao = nonNullHelper.tagGroupDao
            try {
                // callBatchTasks runs the whole loop as one batch, so a failure is caught once for
                // the list. createOrUpdate inserts an entity whose id is still 0 and updates one
                // that has an id.
                dao.callBatchTasks {
                    for (tagGroupEntity in entities) {
                        dao.createOrUpdate(tagGroupEntity)
                    }
                }
            } catch (e: Exception) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateProjects")
            }
        }
    }

    fun addOrUpdateTagGroup(entity: TagGroupEntity) {
        helper?.let { nonNullHelper ->
            val dao = nonNullHelper.tagGroupDao
            try {
                dao.createOrUpdate(entity)
            } catch (e: Exception) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateProject")
            }
        }
    }

    /**
     * The result is never null; a miss gives an entity with default fields, such as serverId 0.
     */
    fun getTagGroupByServerId(serverId: Long): TagGroupEntity {
        return getTagGroup(TagGroupEntity.COLUMN_SERVER_ID, serverId)
    }

    // Returns an empty entity when nothing matches or the lookup fails
    private fun getTagGroup(field: String, value: Long): TagGroupEntity {
        var tag: TagGroupEntity? = null
        helper?.let { nonNullHelper ->
            val dao = nonNullHelper.tagGroupDao
            try {
                val queryBuilder = dao.queryBuilder()
                // queryForFirst returns null when no row matches, which leaves tag null.
                tag = queryBuilder.where().eq(field, value).queryForFirst()
            } catch (e: Exception) {
                checkIfThereIsASpecialSituation(this, e, "getTagGroup")
            }
        }
        // tag is a var assigned inside a lambda, so Kotlin cannot smart-cast it and the !! is
        // needed.
        tag?.let {
            return tag!!
        }
        return TagGroupEntity()
    }

    companion object {
        private const val NO_TAG_ID = 0
    }
}
