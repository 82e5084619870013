/*
 * Reacts to real-time extensions that report a destroyed task by passing the resource id to the
 * deleted-task notification use case. The constructor builds a RealTimeActionComponent on the
 * application component and injects itself, so the lazy field is set before either interface
 * method can run.
 */
package com.mivarix.chat.communication;

import com.mivarix.Application;
import com.mivarix.domain.usecases.notifications.NotifyDeletedTaskUseCase;

import dagger.Lazy;

import javax.inject.Inject;

class DeleteTaskRealTimeAction implements RealTimeAction {

    @Inject
    Lazy<NotifyDeletedTaskUseCase> notifyDeletedTaskUseCaseLazy;

    public DeleteTaskRealTimeAction() {
        RealTimeActionComponent component = DaggerRealTimeActionComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent()).build();
        component.inject(this);
    }

    @Override
    public boolean shouldBeExecuted(RealTimeExtension realTimeExtension) {
        if (realTimeExtension.getResourceType() == ResourceType.TASK && realTimeExtension.getAction() == Action.DESTROY) {
            return true;
        }
        return false;
    }

    @Override
    public void execute(RealTimeExtension realTimeExtension) {
        // Lazy.get creates the use case on the first matching extension and returns that same
        // instance afterwards.
        notifyDeletedTaskUseCaseLazy.get().execute(realTimeExtension.getResourceId());
    }

}
