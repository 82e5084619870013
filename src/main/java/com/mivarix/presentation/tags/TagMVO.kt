/*
 * Holds one tag's id, name, optional group, sort order and color for display, and carries them
 * between Android components as a Parcelable. The color getter normalizes the stored hex on every
 * read, while writeToParcel and CREATOR must keep the same field order: id, name, group, order,
 * color. Search filtering matches on the name only, and the nested Comparator orders tags first by
 * group and then by order.
 */
package com.mivarix.presentation.tags

import android.os.Parcel
import android.os.Parcelable
import com.mivarix.domain.entities.Tag
import com.mivarix.presentation.RendererItem
import com.mivarix.presentation.taggroups.TagGroupMVO
import com.mivarix.presentation.utils.renders.RendererItemFilterable

class TagMVO : Parcelable, RendererItem, RendererItemFilterable {

    private val id: Long
    val name: String
    val tagGroup: TagGroupMVO?
    val order: Long
    private var colorHex: String

    var color: String
        get() {
            // An empty stored value falls back to Tag.TAG_DEFAULT_COLOR.
            if (colorHex.isEmpty()) {
                return Tag.TAG_DEFAULT_COLOR
            }

            // The '#' is added only when it is missing, so "ff0000" becomes "#ff0000" and
            // "#ff0000" is returned unchanged.
            if (colorHex.startsWith("#")) {
                return colorHex
            } else {
                return "#$colorHex"
            }
        }
        set(value) {
            // The setter stores the value raw; normalization happens only on read.
            colorHex = value
        }

    constructor(id: Long, name: String, tagGroup: TagGroupMVO?, order: Long, color: String) {
        this.id = id
        this.name = name
        this.tagGroup = tagGroup
        this.order = order
        this.colorHex = color
    }

    override fun getId() = id

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The color written here is the normalized getter result, so after a round trip colorHex
     * already starts with '#'.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeParcelable(tagGroup, flags)
        out.writeLong(order)
        out.writeString(color)
    }

    /**
     * The match ignores case, and an empty query matches every tag.
     */
    override fun isVisibleWith(string: String): Boolean {
        return name.contains(string, true)
    }

    class Comparator : java.util.Comparator<TagMVO> {

        override fun compare(tag1: TagMVO, tag2: TagMVO): Int {
            // A tag with no group sorts as group id 0, so (no group, order 9) comes before (group
            // 2, order 1), which comes before (group 2, order 5).
            when {
                (tag1.tagGroup?.id ?: 0L) < (tag2.tagGroup?.id ?: 0L) -> return -1
                (tag1.tagGroup?.id ?: 0L) > (tag2.tagGroup?.id ?: 0L) -> return 1
                tag1.order < tag2.order -> return -1
                tag1.order > tag2.order -> return 1
                else -> return 0
            }
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TagMVO> = object : Parcelable.Creator<TagMVO> {
            override fun createFromParcel(parcel: Parcel): TagMVO {
                // The class loader of TagGroupMVO's creator lets the nested group be rebuilt, and
                // the !! reads throw if a string is absent.
                return TagMVO(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readParcelable(TagGroupMVO.CREATOR.javaClass.classLoader),
                    parcel.readLong(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TagMVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
