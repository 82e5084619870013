/*
 * Holds a tag group's id and name for the UI. It can be written to and read from a Parcel, and it
 * takes part in filtering by name.
 */
package com.mivarix.presentation.taggroups

import android.os.Parcel
import android.os.Parcelable

import com.mivarix.presentation.RendererItem
import com.mivarix.presentation.utils.renders.RendererItemFilterable

class TagGroupMVO(
    private val id: Long,
    val name: String
) : Parcelable, RendererItem, RendererItemFilterable {

    /**
     * Reads in the same order that writeToParcel writes, id then name; a null name in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun getId() = id

    /**
     * Matches a case-insensitive substring, so "Design" is visible with "SIG".
     */
    override fun isVisibleWith(string: String): Boolean {
        return name.contains(string, true)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagGroupMVO> {
        override fun createFromParcel(parcel: Parcel): TagGroupMVO {
            return TagGroupMVO(parcel)
        }

        override fun newArray(size: Int): Array<TagGroupMVO?> {
            return arrayOfNulls(size)
        }
    }


}
