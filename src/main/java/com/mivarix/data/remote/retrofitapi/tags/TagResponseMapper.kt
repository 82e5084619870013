/*
 * Converts tag responses into Tag entities, either singly or as a list kept in order.
 */
package com.mivarix.data.remote.retrofitapi.tags

import com.mivarix.domain.entities.Tag

class TagResponseMapper {

    companion object {
        fun map(tagResponses: List<TagResponse>): List<Tag> {
            // Sized to the input; an empty input yields an empty list.
            val tags = ArrayList<Tag>(tagResponses.size)
            for (tagResponse in tagResponses) {
                val tag = map(tagResponse)
                tags.add(tag)
            }
            return tags
        }

        fun map(tagResponse: TagResponse): Tag {
            // The id fills both the first and the fourth argument. A null group id becomes 0, a
            // null color becomes an empty string, and the last argument is always false.
            return Tag(
                    tagResponse.id,
                    tagResponse.created_at,
                    tagResponse.updated_at,
                    tagResponse.id,
                    tagResponse.organization_id,
                    tagResponse.name,
                    tagResponse.tag_group_id ?: 0,
                    tagResponse.row_order,
                    tagResponse.color ?: "",
                    false
            )
        }
    }
}
