/*
 * Declares observable local storage of tag groups, with writes marked for worker threads and reads
 * for the main thread, including lookup by organization server id.
 */
package com.mivarix.data.storage.taggroups

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.mivarix.data.storage.Observable
import com.mivarix.domain.entities.TagGroup

interface TagGroupsLocalRepository : Observable {
    @WorkerThread
    fun storeTagGroup(tagGroup: TagGroup)

    @WorkerThread
    fun storeTagGroups(tagGroups: List<TagGroup>, localTagGroups: List<TagGroup>)

    @MainThread
    fun getTagGroups(): List<TagGroup>

    @MainThread
    fun getTagGroupsByOrgId(orgServerId: Long): List<TagGroup>
}
