/*
 * Holds one tag as returned by the server, where color and tag_group_id may be null. SELECT_FIELDS
 * is computed once through ResourceResponse.getAttributes.
 */
package com.mivarix.data.remote.retrofitapi.tags

import com.mivarix.data.remote.retrofitapi.ResourceResponse

class TagResponse : ResourceResponse() {

    var organization_id: Long = 0
    var name = ""
    var color: String? = null
    var tag_group_id : Long? = null
    var row_order: Long = 0

    companion object {
        val SELECT_FIELDS = ResourceResponse.getAttributes(TagResponse::class.java)
    }
}
