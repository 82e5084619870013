/*
 * Declares server calls for tags in the same shape as the tag group contract; only getDeferredTags
 * returns a value, a Runnable.
 */
package com.mivarix.data.storage.tags

import androidx.annotation.UiThread

interface TagsServerRepository {
    @UiThread
    fun getTags()
    fun getDeferredTags(): Runnable

    @UiThread
    fun invalidate()

    @UiThread
    fun requireSynchronize()

    @UiThread
    fun getTagFromServerId(serverId: Long)
}
