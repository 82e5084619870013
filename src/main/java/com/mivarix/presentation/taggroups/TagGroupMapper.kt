/*
 * Converts domain tag groups to TagGroupMVO, one for one and in order.
 */
package com.mivarix.presentation.taggroups

import com.mivarix.domain.entities.TagGroup

import java.util.ArrayList

object TagGroupMapper {

    fun map(taggroups: List<TagGroup>): List<TagGroupMVO> {
        val taggroupsMVO = ArrayList<TagGroupMVO>(taggroups.size)
        for (taggroup in taggroups) {
            taggroupsMVO.add(map(taggroup))
        }

        return taggroupsMVO
    }


    fun map(taggroup: TagGroup?): TagGroupMVO {
        // A null group maps to id 0 and an empty name.
        val serverId: Long = taggroup?.serverId ?: 0L
        val name: String = taggroup?.name ?: ""
        return TagGroupMVO(serverId, name )
    }

}
