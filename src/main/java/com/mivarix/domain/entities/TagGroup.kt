/*
 * Serializable tag group entity. Its Comparator orders groups by serverId ascending only, so
 * groups with equal serverId compare as 0 even when their names differ.
 */
package com.mivarix.domain.entities

import java.io.Serializable

class TagGroup(val id: Long,
               val createdAt: Long,
               val updatedAt: Long,
               val serverId: Long,
               val organizationId: Long,
               val name: String) : Serializable {

    class Comparator : java.util.Comparator<TagGroup> {
        override fun compare(tag1: TagGroup, tag2: TagGroup): Int {
            if (tag1.serverId < tag2.serverId) {
                return -1
            } else if (tag1.serverId > tag2.serverId) {
                return 1
            }

            return 0
        }
    }
}
