/*
 * Serves project data by pulling it from the server through the downloader and pushing local
 * changes as upload jobs. Full project downloads are throttled: getProjects downloads only when no
 * download is running and the last successful one is over five minutes old. invalidate clears both
 * guards so the next call downloads. Single-project lookups and every create, rename, archive or
 * synchronize request skip the throttle, and each upload job is started at once.
 */
package com.mivarix.data.remote.synchronizer

import com.mivarix.data.storage.workspaces.ProjectsServerRepository
import com.mivarix.domain.entities.Project
import com.mivarix.synchro.downloads.ProjectsDownloader
import com.mivarix.synchro.uploads.UploadsService
import com.mivarix.synchro.uploads.commands.offline.ArchiveProjectOfflineCommand
import com.mivarix.synchro.uploads.commands.offline.ChangeProjectTitleOfflineCommand
import com.mivarix.synchro.uploads.commands.offline.CreateProjectOfflineCommand
import java.util.Calendar
import javax.inject.Inject

class ProjectsSynchronizer
@Inject internal constructor(private val downloader: ProjectsDownloader) : ProjectsServerRepository {

    // Set while a download runs so a call arriving meanwhile skips it; cleared in finally so a
    // failure does not block later calls.
    private var processing: Boolean = false
    // Epoch millis until which the last download counts as fresh; 0 marks it stale.
    private var validTime: Long = 0

    override fun getDeferredProjects(): Runnable = Runnable { getProjects() }

    override fun invalidate() {
        validTime = 0
        processing = false
    }

    override fun getProjects() {
        val currentTime = Calendar.getInstance().timeInMillis
        // Example: a download at t=1000000 sets validTime to 1300000, so calls before that return
        // without downloading.
        if (!processing && validTime < currentTime) {
            processing = true

            try {
                downloader.getProjects()
                // Reached only if the download returns normally, so an exception keeps the old
                // validTime and the next call retries.
                validTime = currentTime + VALID_PERIOD_IN_MILLIS
            } finally {
                processing = false
            }
        }
    }

    override fun getProjectFromServerId(projectServerId: Long) {
        downloader.getProjectFromServerId(projectServerId)
    }

    override fun createProject(project: Project) {
        UploadsService.createLaunchJob(CreateProjectOfflineCommand(project)).runImmediately()
    }

    override fun changeTitle(project: Project) {
        UploadsService.createLaunchJob(ChangeProjectTitleOfflineCommand(project)).runImmediately()
    }

    override fun archive(projectId: Project) {
        UploadsService.createLaunchJob(ArchiveProjectOfflineCommand(projectId)).runImmediately()
    }

    override fun requireSynchronize() {
        UploadsService.createSynchronizeJob().runImmediately()
    }

    companion object {

        /**
         * 5 × 60 × 1000 = 300000 ms.
         */
        private const val VALID_PERIOD_IN_MILLIS = 5 * 60 * 1000L
    }
}
