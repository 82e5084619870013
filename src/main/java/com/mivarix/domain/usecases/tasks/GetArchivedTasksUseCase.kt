/*
 * Loads a task list's archived tasks off the calling thread and reports them through a Callback on
 * the post-execution thread. run first delivers what is stored locally, then, for a synchronized
 * list, fetches users, project people and archived tasks from the server and delivers the
 * refreshed local copy. Each task goes through GetAssignedUsersLogic and TaskMapper before
 * delivery, so onResult may fire more than once per execute. The tasklist field is replaced on
 * every local load and read by the refresh step.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.people.PeopleServerRepository
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository
import com.mivarix.data.storage.tasks.TaskMapper
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.users.UsersServerRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.Tasklist
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.domain.usecases.users.GetAssignedUsersLogic

import javax.inject.Inject

class GetArchivedTasksUseCase @Inject constructor(
    private val getAssignedUsersLogic: GetAssignedUsersLogic,
    private val taskListsLocalRepository: TaskListsLocalRepository,
    private val tasksLocalRepository: TasksLocalRepository,
    private val tasksServerRepository: TasksServerRepository,
    private val usersServerRepository: UsersServerRepository,
    private val peopleServerRepository: PeopleServerRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : Runnable {

    /**
     * Both methods are invoked through PostExecutionThread.post, not on the worker thread.
     */
    interface Callback {
        fun onResult(tasks: List<Task>)
        fun onError()
    }

    private var tasklistId: Long = 0
    private var tasklist: Tasklist? = null
    private var callback: Callback? = null

    fun execute(tasklistId: Long, callback: Callback) {
        this.tasklistId = tasklistId
        this.callback = callback

        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            loadLocalData()
            refreshData()
        } catch (e: RepositoryOperationError) {
            // The stored tasks are delivered once more just before onError, so the caller still
            // has local data to show with the error.
            try {
                loadLocalData()
            } catch (reloadError: RepositoryOperationError) {
                // Stored data could not be read again; onError is still delivered below.
            }
            notifyError()
        }
    }

    /**
     * The server calls' return values are not used; refreshed tasks reach the caller only through
     * the closing local reload.
     */
    private fun refreshData() {
        if (!tasklist!!.isSynchronized) {
            return
        }

        usersServerRepository.getUsers()
        peopleServerRepository.getPeopleByProject(tasklist!!.projectId)
        tasksServerRepository.getArchivedTasksByTasklistId(tasklist!!.serverId)

        loadLocalData()
    }

    private fun loadLocalData() {
        tasklist = taskListsLocalRepository.getTasklistByLocalId(tasklistId)

        // A tasklist absent from local storage produces no onResult from this load.
        if (!tasklist!!.existsLocally()) return

        notifyData(getLocalArchivedTasks(tasklist!!.serverId))
    }

    private fun getLocalArchivedTasks(tasklistServerId: Long): List<Task> {
        // Archived tasks are looked up by the list's server id, not the local id given to execute.
        val archivedTasksLocal = tasksLocalRepository.getArchivedTasksByTasklist(tasklistServerId)!!

        return archivedTasksLocal.map {
            getTaskWithAssignedUsers(it!!)
        }
    }

    private fun getTaskWithAssignedUsers(task: Task): Task {
        val assignedUsers = getAssignedUsersLogic.execute(task)
        return TaskMapper.map(task, assignedUsers)
    }

    private fun notifyData(tasks: List<Task>) {
        postExecutionThread.post { callback?.onResult(tasks) }
    }

    private fun notifyError() {
        postExecutionThread.post { callback?.onError() }
    }
}
