/*
 * Reacts to a real-time notice that a project was destroyed by passing its resource id to a lazily
 * built use case.
 */
package com.mivarix.chat.communication;

import com.mivarix.Application;
import com.mivarix.domain.usecases.notifications.NotifyDeletedProjectUseCase;

import dagger.Lazy;

import javax.inject.Inject;

class DeleteProjectRealTimeAction implements RealTimeAction {

    @Inject Lazy<NotifyDeletedProjectUseCase> notifyDeletedProjectUseCaseLazy;

    public DeleteProjectRealTimeAction() {

        // Each instance builds its own component from the application singleton and injects
        // itself, so the field is set once construction returns.
        DaggerRealTimeActionComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public boolean shouldBeExecuted(RealTimeExtension realTimeExtension) {
        return realTimeExtension.getResourceType() == ResourceType.PROJECT
                && realTimeExtension.getAction() == Action.DESTROY;
    }

    @Override
    public void execute(RealTimeExtension realTimeExtension) {
        notifyDeletedProjectUseCaseLazy.get().execute(realTimeExtension.getResourceId());
    }
}
