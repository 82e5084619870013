/*
 * Serializable tag entity whose color getter always yields a '#'-prefixed color string. Its
 * Comparator orders tags by group first and then by position within the group.
 */
package com.mivarix.domain.entities

import java.io.Serializable

class Tag(val id: Long,
          val createdAt: Long,
          val updatedAt: Long,
          val serverId: Long,
          val organizationId: Long,
          val name: String,
          val tagGroupId: Long,
          val rowOrder: Long,
          color: String,
          val isDeleted: Boolean) : Serializable {

    companion object {
        val TAG_DEFAULT_COLOR = "#6B82A7"
    }

    /**
     * Stored as given, but read back normalized. An empty value reads as TAG_DEFAULT_COLOR, a
     * value starting with '#' reads unchanged, and anything else gets '#' prepended, e.g. "FF0000"
     * reads as "#FF0000".
     */
    var color: String = color
        get() {
            if (field.isEmpty()) {
                return TAG_DEFAULT_COLOR
            }
            if (field.startsWith("#")) {
                return field
            }
            return "#" + field
        }

    /**
     * Sorts by tagGroupId ascending, then by rowOrder ascending. Two tags that match on both
     * compare as 0, whatever their ids or names.
     */
    class Comparator : java.util.Comparator<Tag> {
        override fun compare(tag1: Tag, tag2: Tag): Int {
            if (tag1.tagGroupId < tag2.tagGroupId) {
                return -1
            } else if (tag1.tagGroupId > tag2.tagGroupId) {
                return 1
            } else {
                if (tag1.rowOrder < tag2.rowOrder) {
                    return -1
                } else if (tag1.rowOrder > tag2.rowOrder) {
                    return 1
                }
            }

            return 0
        }
    }
}
