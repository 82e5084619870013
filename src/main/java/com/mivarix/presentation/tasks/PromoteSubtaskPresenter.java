/*
 * Promotes a subtask by id through PromoteSubtaskUseCase and then notifies an optional listener,
 * which callers attach through the chainable setter.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.PromoteSubtaskUseCase;

import javax.inject.Inject;

public class PromoteSubtaskPresenter {

    private final PromoteSubtaskUseCase promoteSubtaskUseCase;

    private OnPromoteListener onPromoteListener;

    @Inject
    PromoteSubtaskPresenter(PromoteSubtaskUseCase promoteSubtaskUseCase) {
        this.promoteSubtaskUseCase = promoteSubtaskUseCase;
    }

    void promoteSubTask(long id) {
        promoteSubtaskUseCase.execute(id);
        // The listener is optional: with none set, the promotion still runs and nobody is told.
        // When one is set, it is called only after execute returns.
        if (onPromoteListener != null) {
            onPromoteListener.subtaskWasPromoted();
        }
    }

    PromoteSubtaskPresenter setOnPromoteListener(OnPromoteListener onPromoteListener) {
        this.onPromoteListener = onPromoteListener;
        return this;
    }

    interface OnPromoteListener {
        void subtaskWasPromoted();
    }
}
