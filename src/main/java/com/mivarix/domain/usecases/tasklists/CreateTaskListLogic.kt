/*
 * Builds a new task list from a request by stamping it with the project's server id, the estimated
 * server time and the lowest position, then stores it locally and passes the stored copy to the
 * server repository, returning that copy.
 */
package com.mivarix.domain.usecases.tasklists

import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp
import com.mivarix.data.storage.tasklists.TaskListMapper
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository
import com.mivarix.data.storage.tasklists.TaskListsServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.domain.entities.Tasklist

import javax.inject.Inject

class CreateTaskListLogic @Inject constructor(
    private val localRepository: TaskListsLocalRepository,
    private val serverRepository: TaskListsServerRepository,
    private val projectsLocalRepository: ProjectsLocalRepository
) {

    fun create(request: Tasklist): Tasklist {
        val project = projectsLocalRepository.getProjectByLocalId(request.projectId)
        val timeStamp = EstimatedServerTimeStamp.getInstance().time
        // The request's projectId is a local id, so the mapper receives the project's server id
        // looked up from it.
        val taskList = TaskListMapper.update(request, project.serverId, timeStamp, FIRST_POSITION)
        val createTaskList = localRepository.createTasklist(taskList)
        serverRepository.createTaskList(createTaskList)
        // The !! throws if the local store returned null, and by then the server call has already
        // run.
        return createTaskList!!
    }

    companion object {
        private const val FIRST_POSITION = Integer.MIN_VALUE
    }
}
