/*
 * Returns a task by server id. A local copy that exists locally is used as is; otherwise task
 * details are fetched from the server and the task is read from local storage again.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.domain.entities.Task
import javax.inject.Inject

class GetTaskByServerIdLogic @Inject constructor(private val localRepository: TasksLocalRepository,
                                                 private val serverRepository: TasksServerRepository) {

    fun execute(taskServerId: Long): Task? {
        var task: Task? = null

        try {
            task = localRepository.getTaskByServerId(taskServerId)
            if (task!!.existsLocally()) {
                return task
            }
            serverRepository.getTaskDetails(taskServerId)
            return localRepository.getTaskByServerId(taskServerId)
        } catch (e: RepositoryOperationError) {
            // On a repository error, returns whatever the first local read produced, which may be
            // null.
            return task
        }
    }
}
