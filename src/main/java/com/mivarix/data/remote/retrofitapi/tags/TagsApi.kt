/*
 * Contract for reading tags: all of them, or one by id.
 */
package com.mivarix.data.remote.retrofitapi.tags

import com.mivarix.domain.entities.Tag

interface TagsApi {

    fun get(): List<Tag>

    operator fun get(id: Long): Tag?
}
