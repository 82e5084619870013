/*
 * Moves a task to another task list off the calling thread. execute stores the task and the target
 * list in fields and hands this Runnable to the thread executor. run then reloads both from local
 * storage, moves the task locally and sends the move to the server. When the project changes as
 * well, it also moves the task's files and sends an analytics event. run reads whatever execute
 * last stored, so execute must come first.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.files.FilesLocalRepository
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.Tasklist
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.TaskUpdateEvent

import javax.inject.Inject

class MoveTaskUseCase @Inject constructor(
    private val tasksLocalRepository: TasksLocalRepository,
    private val tasksServerRepository: TasksServerRepository,
    private val taskListsLocalRepository: TaskListsLocalRepository,
    private val filesLocalRepository: FilesLocalRepository,
    private val threadExecutor: ThreadExecutor,
    private val trackingManager: TrackingManager,
    private val projectsLocalRepository: ProjectsLocalRepository
) : Runnable {

  private var task: Task? = null
  private var tasklist: Tasklist? = null

  fun execute(task: Task, tasklist: Tasklist) {
    this.task = task
    this.tasklist = tasklist

    threadExecutor.execute(this)
  }

  override fun run() {
    // Both fields are set only by execute; running without a prior execute throws on these
    // non-null assertions.
    val taskToMove = task!!
    val destinationTasklist = tasklist!!

    // The stored copies are compared instead of the caller's objects, and nothing happens when the
    // task already sits in the target list.
    val originalTask = tasksLocalRepository.getTaskByLocalId(taskToMove.id)
    val localTasklist = taskListsLocalRepository.getTasklistByLocalId(destinationTasklist.id)
    if (originalTask.belongsToDifferentTasklist(localTasklist)) {
      val movedTask = tasksLocalRepository.moveTask(taskToMove, localTasklist)
      // A null result means the local move did not happen, so neither the server nor the files are
      // touched.
      if (movedTask != null) {
        tasksServerRepository.moveTask(movedTask)
        // The check uses originalTask because movedTask already carries the destination project.
        if (originalTask.belongsToDifferentProject(localTasklist)) {
          filesLocalRepository.moveFiles(movedTask)
          // The passed task carries only its local id; the moved copy has its ids and new project.
          trackAnalyticsEvent(movedTask, destinationTasklist.serverId)
        }
      }
    }
  }

  /**
   * The event carries the task's server id, its project id, that project's organization looked up
   * by server id, and the destination list's server id.
   */
  private fun trackAnalyticsEvent(task: Task, tasklistServerId: Long) {
    trackingManager.sendEvent(TaskUpdateEvent(
        task.serverId,
        task.projectId,
        projectsLocalRepository.getProjectByServerId(task.projectId).organizationId,
        tasklistServerId
    ))
  }
}
