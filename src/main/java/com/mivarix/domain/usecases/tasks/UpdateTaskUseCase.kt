/*
 * Refreshes one task from the server in the background. execute records the server id and queues
 * this Runnable, and run invalidates the server repository before fetching that task's details.
 * The fetched result and any RepositoryOperationError are both discarded.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.domain.executor.ThreadExecutor
import javax.inject.Inject

class UpdateTaskUseCase @Inject
constructor(private val tasksServerRepository: TasksServerRepository,
            private val threadExecutor: ThreadExecutor) : Runnable {
    private var serverTaskId: Long = 0

    fun execute(serverTaskId: Long) {
        this.serverTaskId = serverTaskId
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            tasksServerRepository.invalidate()
            tasksServerRepository.getTaskDetails(serverTaskId)
        } catch (ignored: RepositoryOperationError) {

        }

    }
}
