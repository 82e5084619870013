/*
 * Serves tags through a throttled full download. It runs only when no download is in progress and
 * the last success is past its five-minute window. invalidate resets both guards. Single-tag
 * lookups and synchronize requests always go through.
 */
package com.mivarix.data.remote.synchronizer

import com.mivarix.data.storage.tags.TagsServerRepository
import com.mivarix.synchro.downloads.TagsDownloader
import com.mivarix.synchro.uploads.UploadsService
import java.util.Calendar
import javax.inject.Inject

class TagsSynchronizer
@Inject internal constructor(var downloader: TagsDownloader) : TagsServerRepository {

    private var processing: Boolean = false
    private var validTime: Long = 0

    override fun getDeferredTags(): Runnable = Runnable { getTags() }

    override fun invalidate() {
        validTime = 0
        processing = false
    }

    override fun getTags() {
        val currentTime = Calendar.getInstance().timeInMillis
        // Both guards must pass. A running download or a still-fresh validTime makes the call a
        // no-op.
        if (!processing && validTime < currentTime) {
            processing = true

            try {
                downloader.getTags()
                // Set after success only, so a failed download is retried on the next call.
                validTime = currentTime + VALID_PERIOD_IN_MILLIS
            } finally {
                processing = false
            }
        }
    }

    override fun getTagFromServerId(tagServerId: Long) {
        downloader.getTagFromServerId(tagServerId)
    }

    override fun requireSynchronize() {
        UploadsService.createSynchronizeJob().runImmediately()
    }

    companion object {

        /**
         * 300000 ms, the freshness window.
         */
        private val VALID_PERIOD_IN_MILLIS = 5 * 60 * 1000L
    }
}
