/*
 * Converts domain Tag entities into TagMVO display models. Each tag either gets the group whose
 * serverId equals its tagGroupId, or gets no group at all.
 */
package com.mivarix.presentation.tags

import com.mivarix.domain.entities.Tag
import com.mivarix.domain.entities.TagGroup
import com.mivarix.presentation.taggroups.TagGroupMVO
import com.mivarix.presentation.taggroups.TagGroupMapper

object TagMapper {

    fun map(tags: List<Tag>, tagGroups: List<TagGroup>): List<TagMVO> {
        val tagMVOS = mutableListOf<TagMVO>()
        tags.forEach { tag ->
            val tagGroup = tagGroups.find { tagGroup ->  tagGroup.serverId == tag.tagGroupId }
            tagMVOS.add(map(tag, TagGroupMapper.map(tagGroup)))
        }
        return tagMVOS
    }

    fun map(tags: List<Tag>): List<TagMVO> {
        val tagMVOS = mutableListOf<TagMVO>()
        tags.forEach {
            tagMVOS.add(map(it, null))
        }
        return tagMVOS
    }

    fun map(tag: Tag, tagGroup: TagGroupMVO?): TagMVO {
        // serverId becomes the TagMVO id and rowOrder becomes its sort order.
        return TagMVO(tag.serverId, tag.name, tagGroup, tag.rowOrder, tag.color)
    }
}
