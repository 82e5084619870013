package com.mivarix.domain.usecases.tasklists

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Tasklist
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskListCreateEvent

import javax.inject.Inject

/**
 * Creates a task list on a background thread and tracks the creation event.
 */
class CreateTaskListUseCase @Inject
constructor(
    private val projectsLocalRepository: ProjectsLocalRepository,
    private val createTaskListLogic: CreateTaskListLogic,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager
) : Runnable {
    // run reads the request current when it executes, so calling execute again before then
    // replaces it.
    private var request: Tasklist? = null

    fun execute(request: Tasklist) {
        this.request = request
        threadExecutor.execute(this)
    }

    override fun run() {
        createTaskListLogic.create(request!!)
        // The request carries the project's local id, as the logic reads it.
        val project = projectsLocalRepository.getProjectByLocalId(request!!.projectId)
        // The event uses the request's serverId, not the list that create returned.
        trackingManager.sendEvent(TaskListCreateEvent(
            request!!.serverId,
            project.serverId,
            project.organizationId,
            request!!.name)
        )
    }
}
