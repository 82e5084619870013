/*
 * Reacts to real-time notices about tasks: for a CREATE or UPDATE of a TASK resource, it hands the
 * resource id to the task update use case.
 */
package com.mivarix.chat.communication;

import com.mivarix.Application;
import com.mivarix.domain.usecases.tasks.UpdateTaskUseCase;

import dagger.Lazy;

import javax.inject.Inject;

class UpdateTaskRealTimeAction implements RealTimeAction {
    @Inject
    Lazy<UpdateTaskUseCase> updateTaskUseCase;

    public UpdateTaskRealTimeAction(){
        // Injection happens in the constructor through a freshly built component; the use case
        // itself is resolved lazily on the first execute.
        DaggerRealTimeActionComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public boolean shouldBeExecuted(RealTimeExtension extension) {
        return extension.getResourceType() == ResourceType.TASK &&
                (extension.getAction() == Action.CREATE || extension.getAction() == Action.UPDATE);
    }

    @Override
    public void execute(RealTimeExtension extension) {
        updateTaskUseCase.get().execute(extension.getResourceId());
    }
}
