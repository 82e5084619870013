/*
 * Converts between the stored TagEntity and the domain Tag in both directions, for single items
 * and for lists.
 */
package com.mivarix.data.storage.orm.tags

import com.mivarix.data.storage.orm.entity.TagEntity
import com.mivarix.domain.entities.Tag

object TagEntityMapper {

    fun map(tagEntities: List<TagEntity>): List<Tag> = tagEntities.map { map(it) }

    /**
     * If color is null, this throws NullPointerException. Name is passed through without that
     * check.
     */
    fun map(tagEntity: TagEntity): Tag = Tag(
            tagEntity.id,
            tagEntity.createdAt,
            tagEntity.updatedAt,
            tagEntity.serverId,
            tagEntity.organizationId,
            tagEntity.name,
            tagEntity.tagGroupId,
            tagEntity.rowOrder,
            tagEntity.color!!,
            tagEntity.deleted)

    /**
     * Changes the given entity in place and returns it, copying every field except id, so the
     * stored row keeps its identity. The tag's isDeleted is written into the entity's deleted
     * field.
     */
    fun update(tagEntity: TagEntity, tag: Tag): TagEntity = tagEntity.apply {
        createdAt = tag.createdAt
        updatedAt = tag.updatedAt
        serverId = tag.serverId
        organizationId = tag.organizationId
        name = tag.name
        tagGroupId = tag.tagGroupId
        rowOrder = tag.rowOrder
        color = tag.color
        deleted = tag.isDeleted
    }
}
