/*
 * Converts tag group responses into TagGroup entities, either one at a time or as a whole list
 * kept in order.
 */
package com.mivarix.data.remote.retrofitapi.taggroups

import com.mivarix.domain.entities.TagGroup

class TagGroupResponseMapper {

    companion object {
        fun map(tagGroupResponses: List<TagGroupResponse>): List<TagGroup> {
            // Sized to the input length; an empty input gives an empty list.
            val tagGroups = ArrayList<TagGroup>(tagGroupResponses.size)
            for (tagGroupResponse in tagGroupResponses) {
                val tagGroup = map(tagGroupResponse)
                tagGroups.add(tagGroup)
            }
            return tagGroups
        }

        fun map(tagGroupResponse: TagGroupResponse): TagGroup {
            // The response id fills both the first and the fourth constructor argument.
            return TagGroup(
                tagGroupResponse.id,
                tagGroupResponse.created_at,
                tagGroupResponse.updated_at,
                tagGroupResponse.id,
                tagGroupResponse.organization_id,
                tagGroupResponse.name
            )
        }
    }
}
