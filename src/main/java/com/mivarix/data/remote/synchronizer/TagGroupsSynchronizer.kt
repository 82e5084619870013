/*
 * Serves tag groups with the same throttled download used for projects and tags. A full download
 * runs only when none is in progress and the last success is older than five minutes. invalidate
 * resets both guards. Single lookups and synchronize requests bypass the throttle.
 */
package com.mivarix.data.remote.synchronizer

import com.mivarix.data.storage.taggroups.TagGroupsServerRepository
import com.mivarix.synchro.downloads.TagGroupsDownloader
import com.mivarix.synchro.uploads.UploadsService
import java.util.Calendar
import javax.inject.Inject

class TagGroupsSynchronizer
/**
 * downloader is a public var, so it can be replaced after injection.
 */
@Inject internal constructor(var downloader: TagGroupsDownloader) : TagGroupsServerRepository {

    private var processing: Boolean = false
    private var validTime: Long = 0

    override fun getDeferredTagGroups(): Runnable = Runnable { getTagGroups() }

    override fun invalidate() {
        validTime = 0
        processing = false
    }

    override fun getTagGroups() {
        val currentTime = Calendar.getInstance().timeInMillis
        // Example: after a success at t=0, validTime is 300000, so a call at t=200000 skips and
        // one at t=300001 downloads.
        if (!processing && validTime < currentTime) {
            processing = true

            try {
                downloader.getTagGroups()
                // Updated only when the download returns normally; a thrown exception leaves the
                // download due on the next call.
                validTime = currentTime + VALID_PERIOD_IN_MILLIS
            } finally {
                processing = false
            }
        }
    }

    override fun getTagGroupFromServerId(tagGroupServerId: Long) {
        downloader.getTagGroupFromServerId(tagGroupServerId)
    }

    override fun requireSynchronize() {
        UploadsService.createSynchronizeJob().runImmediately()
    }

    companion object {

        private val VALID_PERIOD_IN_MILLIS = 5 * 60 * 1000L
    }
}
