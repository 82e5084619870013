/*
 * Contract for reading tag groups: all of them, or one by id.
 */
package com.mivarix.data.remote.retrofitapi.taggroups

import com.mivarix.domain.entities.TagGroup

interface TagGroupsApi {

    fun get(): List<TagGroup>

    operator fun get(id: Long): TagGroup?
}
