/*
 * Loads every stored subtask for a task, looked up by the task's server id, and passes each
 * through GetCompletelyFilledSubtaskLogic so assigned users are filled in where known, keeping the
 * repository's order.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository
import com.mivarix.domain.entities.Subtask

import javax.inject.Inject

class GetLocalSubtasksLogic @Inject constructor(
    private val subtasksLocalRepository: SubtasksLocalRepository,
    private val getCompletelyFilledSubtaskLogic: GetCompletelyFilledSubtaskLogic
) {

    fun execute(taskServerId: Long): List<Subtask> {
        val subtasks = subtasksLocalRepository.getSubtasks(taskServerId)!!

        return subtasks.map { getCompletelyFilledSubtaskLogic.execute(it!!) }
    }
}
