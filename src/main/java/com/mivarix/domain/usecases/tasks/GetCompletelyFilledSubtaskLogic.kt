package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.tasks.SubtaskMapper
import com.mivarix.data.storage.users.UsersLocalRepository
import com.mivarix.domain.entities.Subtask

import javax.inject.Inject

// This usecase return a subtask with the assigned user filled if the user is known.
class GetCompletelyFilledSubtaskLogic @Inject constructor(
    private val usersLocalRepository: UsersLocalRepository
) {

    /**
     * Only an assigned subtask whose user is known passes through SubtaskMapper.updateAssign; any
     * other subtask is returned unchanged.
     */
    fun execute(subtask: Subtask): Subtask {
        if (subtask.isAssigned) {
            val user = usersLocalRepository.getUserByServerId(subtask.assignedUserId)

            if (user.isAKnownUser) {
                return SubtaskMapper.updateAssign(subtask, user)
            }
        }

        return subtask
    }
}
