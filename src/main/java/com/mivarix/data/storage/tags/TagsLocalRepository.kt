/*
 * Declares observable local storage of tags: single or batch writes on worker threads, and
 * main-thread reads as a list, a map keyed by long, or filtered by tag ids or organization server
 * id.
 */
package com.mivarix.data.storage.tags

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.collection.LongSparseArray
import com.mivarix.data.storage.Observable
import com.mivarix.domain.entities.Tag

interface TagsLocalRepository : Observable {
    @WorkerThread
    fun storeTag(tag: Tag)

    @WorkerThread
    fun storeTags(tags: List<Tag>, localTags: List<Tag>)

    @MainThread
    fun getTags(): List<Tag>?

    @MainThread
    fun getTagsMap(): LongSparseArray<Tag>

    @MainThread
    fun getTagsByTagIds(tagIds: List<Long>): List<Tag>

    @MainThread
    fun getTagsByOrgId(orgServerId: Long): List<Tag>
}
