/*
 * Reads one subtask from local storage by its local id and returns it after
 * GetCompletelyFilledSubtaskLogic, which fills in the assigned user when the local users
 * repository knows that user.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository
import com.mivarix.domain.entities.Subtask

import javax.inject.Inject

class GetLocalSubtaskLogic @Inject constructor(
    private val subtasksLocalRepository: SubtasksLocalRepository,
    private val getCompletelyFilledSubtaskLogic: GetCompletelyFilledSubtaskLogic
) {

    fun execute(subtaskLocalId: Long): Subtask {
        val subtask = subtasksLocalRepository.getSubtask(subtaskLocalId)

        return getCompletelyFilledSubtaskLogic.execute(subtask!!)
    }
}
