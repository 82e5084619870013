/*
 * Renames a task off the calling thread: execute stores the task id and new title in fields and
 * hands this Runnable to the ThreadExecutor, whose run reads them back. run writes the title to
 * the local repository first, and only when that returns a task does it push the task to the
 * server repository and send a TaskUpdateEvent. A RepositoryOperationError from these steps ends
 * the run with no callback or retry.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskUpdateEvent

import javax.inject.Inject

class EditTaskTitleUseCase @Inject constructor(
    private val localRepository: TasksLocalRepository,
    private val serverRepository: TasksServerRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager,
    private val projectsLocalRepository: ProjectsLocalRepository
) : Runnable {

    private var taskId: Long = 0
    private lateinit var title: String

    fun execute(taskId: Long, title: String) {
        this.taskId = taskId
        this.title = title

        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            val task = localRepository.changeTitle(taskId, title)
            task?.let {
                serverRepository.changeTitle(task)
                trackAnalyticsEvent(task, title)
            }
        } catch (e: RepositoryOperationError) {

        }
    }

    /**
     * The organization id comes from the project looked up by task.projectId, and only the title's
     * length is reported; for the title "Plan" the event carries titleLength 4.
     */
    private fun trackAnalyticsEvent(task : Task, title: String) {
        trackingManager.sendEvent(
                TaskUpdateEvent(task.serverId,
                        task.projectId,
                        projectsLocalRepository.getProjectByServerId(task.projectId).organizationId,
                        titleLength = title.length.toLong()))
    }

}
