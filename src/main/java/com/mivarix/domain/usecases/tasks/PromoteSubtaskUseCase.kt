/*
 * Promotes a subtask off the calling thread. execute stores the id and queues this Runnable, and
 * run loads the subtask, deletes it locally, then sends it to the server for promotion.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository
import com.mivarix.data.storage.tasks.SubtasksServerRepository
import com.mivarix.domain.executor.ThreadExecutor

import javax.inject.Inject

class PromoteSubtaskUseCase @Inject constructor(
    private val subtasksServerRepository: SubtasksServerRepository,
    private val subtasksLocalRepository: SubtasksLocalRepository,
    private val threadExecutor: ThreadExecutor
) : Runnable {

  private var subtaskId: Long = 0

  fun execute(subtaskId: Long) {
    this.subtaskId = subtaskId
    threadExecutor.execute(this)
  }

  override fun run() {
    try {
      // A missing subtask means nothing to do. The subtask is read before deletion so the server
      // call still has its data.
      val subtask = subtasksLocalRepository.getSubtask(subtaskId)
      if (subtask != null) {
        subtasksLocalRepository.deleteSubtask(subtaskId)
        subtasksServerRepository.promoteSubtask(subtask)
      }
    } catch (e: RepositoryOperationError) {
      // repository failures are silently ignored
    }

  }
}
