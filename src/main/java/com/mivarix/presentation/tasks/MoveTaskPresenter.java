/*
 * Forwards a move request from the dialog to MoveTaskUseCase.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.domain.usecases.tasks.MoveTaskUseCase;

import javax.inject.Inject;

public class MoveTaskPresenter {

    private final MoveTaskUseCase moveTaskUseCase;

    @Inject
    MoveTaskPresenter(MoveTaskUseCase moveTaskUseCase) {
        this.moveTaskUseCase = moveTaskUseCase;
    }

    public void moveTask(long taskId, Tasklist tasklist) {
        // Only the id is set on the Task, so the use case receives an id-only task plus the target
        // tasklist.
        final Task task = new Task.Builder().setId(taskId).build();
        moveTaskUseCase.execute(task, tasklist);
    }
}
