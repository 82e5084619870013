/*
 * Turns a task request that refers to its project, task list and assignees by local id into a task
 * carrying server ids, saves it locally and then hands it to the server repository. createTask
 * resolves each reference through the matching local repository and stamps the signed-in user's
 * server id as creator. It then saves the task, stores assignments against the saved task's server
 * id, and sends the saved copy to the server. createInitialTask skips local storage and sends the
 * task with the signed-in user as its only assignee. Both need a signed-in user in
 * MeLocalRepository, since the !! access throws otherwise.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.me.MeLocalRepository
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository
import com.mivarix.data.storage.tasks.TaskMapper
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.users.UsersLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.User

import javax.inject.Inject

class CreateTaskLogic @Inject constructor(
    private val tasksServerRepository: TasksServerRepository,
    private val tasksLocalRepository: TasksLocalRepository,
    private val usersLocalRepository: UsersLocalRepository,
    private val assignmentsLocalRepository: AssignmentsLocalRepository,
    private val projectsLocalRepository: ProjectsLocalRepository,
    private val taskListsLocalRepository: TaskListsLocalRepository,
    private val meLocalRepository: MeLocalRepository) {

    fun createTask(taskRequest: Task): Task {
        // The same user list is used twice: its server ids go into the mapped task, and the user
        // objects are attached to the task after it is saved.
        val assignedUsers = getAssignedUsers(taskRequest)
        val authUserId = meLocalRepository.me!!.serverId
        val projectServerId = getProjectServerId(taskRequest)
        val taskListServerId = getTaskListServerId(taskRequest)
        val assignedServerUserIds = getAssignedServerUserIds(assignedUsers)
        var task: Task = TaskMapper.update(
            taskRequest,
            projectServerId = projectServerId,
            taskListServerId = taskListServerId,
            creatorUserId = authUserId,
            assignedUserIds = assignedServerUserIds
        )
        // The saved task replaces the mapped one, so its serverId keys the assignments below and
        // it is what the server receives.
        task = tasksLocalRepository.createTask(task)

        // With no assignees, storing assignments and attaching users are both skipped, and the
        // task is sent exactly as saved.
        if (assignedUsers.isNotEmpty()) {
            assignmentsLocalRepository.storeAssignments(task.serverId, assignedServerUserIds)
            task = TaskMapper.map(task, assignedUsers)
        }

        tasksServerRepository.createTask(task)
        return task
    }

    private fun getAssignedUsers(taskRequest: Task): List<User> {
        // map keeps the request's order, so the users line up with assignedUserIds.
        return taskRequest.assignedUserIds.map { usersLocalRepository.getUserByLocalId(it) }
    }

    private fun getProjectServerId(taskRequest: Task): Long {
        return projectsLocalRepository.getProjectByLocalId(taskRequest.projectId).serverId
    }

    private fun getTaskListServerId(taskRequest: Task): Long {
        return taskListsLocalRepository.getTasklistByLocalId(taskRequest.taskListId).serverId
    }

    private fun getAssignedServerUserIds(assignedUsers: List<User>): LongArray {
        // An empty assignee list gives an empty array, so TaskMapper.update always receives an
        // array.
        return if (assignedUsers.isEmpty()) LongArray(0)
        else assignedUsers.map { it.serverId }.toLongArray()
    }

    fun createInitialTask(task: Task) {
        val authUserId = meLocalRepository.me!!.serverId
        // The signed-in user's server id fills both the one-element assignee array and the third
        // argument.
        val updatedTask = TaskMapper.update(task, longArrayOf(authUserId), authUserId)
        tasksServerRepository.createInitialTask(updatedTask)
    }
}
