/*
 * Reads and writes tag rows through the tagDao of the inherited helper, using ORMLite query
 * builders. Reads can list all tags by name, filter by organization, fetch one tag by local or
 * server id, or fetch several by a list of server ids. Writes insert or update one entity or a
 * batch of them. Queries and writes run only when helper is non-null. Exceptions go to
 * checkIfThereIsASpecialSituation with a label and are not rethrown here, so a failed read yields
 * an empty list or a blank TagEntity.
 */
package com.mivarix.data.storage.orm

import com.mivarix.data.storage.orm.entity.TagEntity

class TagsORMController : ORMController() {

    fun getTags(): List<TagEntity> {
        var tags: List<TagEntity> = emptyList()
        helper?.tagDao?.let { dao ->
            try {
                val queryBuilder = dao.queryBuilder()
                // Sorts ascending by name; on failure the empty list set above is returned.
                tags = queryBuilder.orderBy(TagEntity.COLUMN_NAME, true).query()
            } catch (e: Exception) {
                checkIfThereIsASpecialSituation(this, e, "getTags")
            }
        }
        return tags
    }

    /**
     * Matches the generated _id column, not the id the server assigned.
     */
    fun getTagByLocalId(id: Long): TagEntity {
        return getTag(TagEntity.COLUMN_LOCAL_ID, id)
    }

    fun getTagByServerId(id: Long): TagEntity {
        return getTag(TagEntity.COLUMN_SERVER_ID, id)
    }

    // Returns an empty entity when nothing matches or the lookup fails
    private fun getTag(field: String, value: Long): TagEntity {
        var tag: TagEntity? = null
        helper?.let { nonNullHelper ->
            val dao = nonNullHelper.tagDao
            try {
                val queryBuilder = dao.queryBuilder()
                // queryForFirst returns null when nothing matches, so tag stays null and the blank
                // entity below is returned.
                tag = queryBuilder
                        .where()
                        .eq(field, value)
                        .queryForFirst()
            } catch (e: Exception) {
                checkIfThereIsASpecialSituation(this, e, "getTag")
            }
        }
        // tag is a var assigned inside a lambda, so it cannot be smart-cast and needs !!.
        tag?.let {
            return tag!!
        }
        return TagEntity()
    }

    fun getTagsByOrgId(serverId: Long): List<TagEntity> {
        val helper = helper ?: return emptyList()
        var tags: List<TagEntity> = emptyList()
        try {
            val dao = helper.tagDao
            val queryBuilder = dao.queryBuilder()
            // The clause is added to the same builder that runs the query below.
            queryBuilder.where()
                    .eq(TagEntity.COLUMN_ORG_ID, serverId)
            tags = queryBuilder.query()
        } catch (e: Exception) {
            checkIfThereIsASpecialSituation(this, e, "getTagsByOrg")
        }
        return tags
    }

    fun getTagsByTagIds(tagIds: List<Long>): List<TagEntity> {
        val helper = helper ?: return emptyList()
        var tags: List<TagEntity> = emptyList()
        try {
            val dao = helper.tagDao
            val queryBuilder = dao.queryBuilder()
            // `in` is backquoted because it is a Kotlin keyword. It matches on server id, so ids
            // with no row are skipped and a repeated id still returns its row once.
            queryBuilder.
                    where().
                    `in`(TagEntity.COLUMN_SERVER_ID, tagIds)
            tags = queryBuilder.query()
        } catch (e: Exception) {
            checkIfThereIsASpecialSituation(this, e, "getTagsByTagIds")
        }
        return tags
    }

    fun addOrUpdateTags(entities: List<TagEntity>) {
        helper?.let {  nonNullHelper ->
            val dao = nonNullHelper.tagDao
            try {
                // The loop runs as one batch. Each createOrUpdate inserts when the entity's id is
                // 0 and updates otherwise.
                dao.callBatchTasks {
                    for (tag in entities) {
                        dao.createOrUpdate(tag)
                    }
                }
            } catch (e: Exception) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateProjects")
            }
        }
    }

    fun addOrUpdateTag(entity: TagEntity) {
        helper?.let { nonNullHelper ->
            val dao = nonNullHelper.tagDao
            try {
                dao.createOrUpdate(entity)
            } catch (e: Exception) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateProject")
            }
        }
    }

    companion object {
        private const val NO_TAG_ID = 0
    }
}
