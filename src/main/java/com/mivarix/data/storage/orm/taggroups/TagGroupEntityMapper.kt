/*
 * Converts between the stored TagGroupEntity and the domain TagGroup in both directions, for
 * single items and for lists.
 */
package com.mivarix.data.storage.orm.taggroups

import com.mivarix.data.storage.orm.entity.TagGroupEntity
import com.mivarix.domain.entities.TagGroup

object TagGroupEntityMapper {

    fun map(tagEntities: List<TagGroupEntity>): List<TagGroup> = tagEntities.map { map(it) }

    /**
     * If the entity's name is null, this throws NullPointerException.
     */
    fun map(tagEntity: TagGroupEntity): TagGroup = TagGroup(
            tagEntity.id,
            tagEntity.createdAt,
            tagEntity.updatedAt,
            tagEntity.serverId,
            tagEntity.organizationId,
            tagEntity.name!!)

    /**
     * Changes the given entity in place and returns that same instance. Its id is not assigned, so
     * the stored row keeps its identity.
     */
    fun update(tagEntity: TagGroupEntity, tag: TagGroup): TagGroupEntity = tagEntity.apply {
        createdAt = tag.createdAt
        updatedAt = tag.updatedAt
        serverId = tag.serverId
        organizationId = tag.organizationId
        name = tag.name
    }
}
