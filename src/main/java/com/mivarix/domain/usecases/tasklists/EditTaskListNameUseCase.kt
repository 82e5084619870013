/*
 * Renames a task list on a background thread: execute stores the task list and queues this
 * runnable, then run saves the name locally, sends the local result to the server and reports an
 * edit event whose projectId is read as a server id.
 */
package com.mivarix.domain.usecases.tasklists

import com.mivarix.data.storage.tasklists.TaskListsLocalRepository
import com.mivarix.data.storage.tasklists.TaskListsServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Tasklist
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskListEditEvent

import javax.inject.Inject

class EditTaskListNameUseCase @Inject constructor(
    private val taskListsLocalRepository: TaskListsLocalRepository,
    private val taskListsServerRepository: TaskListsServerRepository,
    private val projectsLocalRepository: ProjectsLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager
) : Runnable {
    /**
     * Shared between execute and run, so a second execute before run starts overwrites it.
     */
    private var tasklist: Tasklist? = null

    fun execute(tasklist: Tasklist) {
        this.tasklist = tasklist
        threadExecutor.execute(this)
    }

    override fun run() {
        // The server receives the locally edited result, not the raw input.
        val taskList = taskListsLocalRepository.editTasklistName(tasklist)
        taskListsServerRepository.editTaskListName(taskList)
        trackingManager.sendEvent(TaskListEditEvent(
            tasklist!!.serverId,
            tasklist!!.projectId,
            projectsLocalRepository.getProjectByServerId(tasklist!!.projectId).organizationId,
            tasklist!!.name)
        )
    }
}
