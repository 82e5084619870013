/*
 * Creates a subtask under a task on a background executor: it is first written to local storage,
 * the stored result is then sent to the server, and an analytics event describing it is sent last.
 * execute only records the arguments in fields and queues this instance, so run uses whatever
 * values the fields hold when it actually executes.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository
import com.mivarix.data.storage.tasks.SubtasksServerRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Subtask
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.SubtaskCreateEvent
import com.mivarix.instrumentation.analytics.event.legacy.SubtaskEvent

import javax.inject.Inject

class AddSubtaskUseCase @Inject internal constructor(
    private val subtasksServerRepository: SubtasksServerRepository,
    private val subtasksLocalRepository: SubtasksLocalRepository,
    private val tasksLocalRepository: TasksLocalRepository,
    private val projectsLocalRepository: ProjectsLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager
) : Runnable {

    private var taskId: Long = 0
    private lateinit var subtaskName: String

    /**
     * run reads taskId and subtaskName on the executor thread, so it sees the fields as they are
     * when it starts, not necessarily as they were when this call queued it.
     */
    fun execute(taskId: Long, subtaskName: String) {
        this.taskId = taskId
        this.subtaskName = subtaskName
        threadExecutor.execute(this)
    }

    override fun run() {
        // The local repository creates the record first, so the server call and the analytics
        // event both receive the stored subtask with the ids it carries.
        val newStoredSubtask = subtasksLocalRepository.addSubtask(taskId, subtaskName)
        subtasksServerRepository.addSubtask(newStoredSubtask)
        trackAnalyticsEvent(newStoredSubtask!!)
    }

    private fun trackAnalyticsEvent(subtask: Subtask) {
        // subtask.taskId is treated as a server id, so the parent task is found by its server id,
        // and the project is then found through the task's projectId.
        val task = tasksLocalRepository.getTaskByServerId(subtask.taskId)
        val project = projectsLocalRepository.getProjectByServerId(task.projectId)
        // Assigned state goes into the event as a count of 1 or 0, and the title as its character
        // length; a title of "Buy milk" gives 8.
        val taskEvent = SubtaskCreateEvent(
            subtask.serverId,
            task.serverId,
            project.serverId,
            project.organizationId,
            if (subtask.isResolved) SubtaskEvent.Status.RESOLVED else SubtaskEvent.Status.UNRESOLVED,
            subtask.dueOn.toDate(),
            if (subtask.isAssigned) 1.toLong() else 0.toLong(),
            subtask.title.text.length.toLong()
        )
        trackingManager.sendEvent(taskEvent)
    }
}
