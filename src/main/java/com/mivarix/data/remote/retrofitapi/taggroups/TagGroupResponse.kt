/*
 * Holds one tag group as returned by the server; SELECT_FIELDS is computed once through
 * ResourceResponse.getAttributes.
 */
package com.mivarix.data.remote.retrofitapi.taggroups

import com.mivarix.data.remote.retrofitapi.ResourceResponse

class TagGroupResponse : ResourceResponse() {

    var organization_id: Long = 0
    var name = ""

    companion object {
        val SELECT_FIELDS = ResourceResponse.getAttributes(TagGroupResponse::class.java)
    }
}
