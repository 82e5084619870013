/*
 * Declares server calls for tag groups; every method returns Unit except getDeferredTagGroups,
 * which returns a Runnable.
 */
package com.mivarix.data.storage.taggroups

import androidx.annotation.UiThread

interface TagGroupsServerRepository {
    @UiThread
    fun getTagGroups()
    fun getDeferredTagGroups(): Runnable

    @UiThread
    fun invalidate()

    @UiThread
    fun requireSynchronize()

    @UiThread
    fun getTagGroupFromServerId(serverId: Long)
}
