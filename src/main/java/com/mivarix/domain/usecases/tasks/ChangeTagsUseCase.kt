/*
 * Replaces a task's tags on a background executor. The task is found by its local id, the chosen
 * tag ids are resolved to tag entities from the local tag store, TaskMapper builds a task carrying
 * those tags, and that task is sent to the server repository before a tag-count analytics event.
 * execute stores the task id and tag id list and queues this object for run. If no task has the
 * local id nothing is done, and a RepositoryOperationError stops the rest quietly.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.tags.TagsLocalRepository
import com.mivarix.data.storage.tasks.TaskMapper
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskUpdateEvent
import javax.inject.Inject

class ChangeTagsUseCase @Inject constructor(
        private val tasksServerRepository: TasksServerRepository,
        private val taskslocalRepository: TasksLocalRepository,
        private val tagsLocalRepository: TagsLocalRepository,
        private val threadExecutor: ThreadExecutor,
        private val trackingManager: TrackingManager,
        private val projectsLocalRepository: ProjectsLocalRepository) : Runnable {

    private var taskId: Long = 0
    /**
     * Nullable only until execute sets it; run asserts it is non-null when a task is found.
     */
    private var assignedTagIds: List<Long>? = null

    fun execute(taskId: Long,
                assignedTagIds: List<Long>) {
        this.taskId = taskId
        this.assignedTagIds = assignedTagIds
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            // The id is used as a local id here, unlike the subtask use cases, whose events look
            // tasks up by server id.
            val taskLocalRepository = taskslocalRepository.getTaskByLocalId(taskId)
            if (taskLocalRepository != null) {
                val tagsByTagIds = tagsLocalRepository.getTagsByTagIds(assignedTagIds!!)
                // The tag entities go in assignedTags, which also give the task its tag ids.
                val updatedTask = TaskMapper.map(taskLocalRepository, assignedTags = tagsByTagIds)

                // Only the server repository receives updatedTask; no local task write appears in
                // this method.
                tasksServerRepository.changeTaskTags(updatedTask)

                trackAnalyticsEvent(updatedTask)
            }
        } catch (e: RepositoryOperationError) {
            // Repository failures are ignored
        }
    }

    private fun trackAnalyticsEvent(task: Task) {
        val taskUpdateEvent = TaskUpdateEvent(
                task.serverId,
                task.projectId,
                projectsLocalRepository.getProjectByServerId(task.projectId).organizationId,
                tagCount = task.tags?.size?.toLong() ?: 0L
        )
        trackingManager.sendEvent(taskUpdateEvent)
    }
}
