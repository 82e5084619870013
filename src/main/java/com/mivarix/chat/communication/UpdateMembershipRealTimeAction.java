/*
 * Reacts to real-time notices about memberships: for a CREATE or UPDATE of a MEMBERSHIP resource,
 * it passes the resource id to the membership update use case.
 */
package com.mivarix.chat.communication;

import com.mivarix.Application;
import com.mivarix.domain.usecases.membership.UpdateMembershipUseCase;

import dagger.Lazy;

import javax.inject.Inject;

class UpdateMembershipRealTimeAction implements RealTimeAction {
    @Inject
    Lazy<UpdateMembershipUseCase> updateMembershipUseCase;

    public UpdateMembershipRealTimeAction() {
        // Each instance builds its own component from the application component and injects
        // itself. The use case is wrapped in Lazy, so it is only obtained on the first execute.
        DaggerRealTimeActionComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override public boolean shouldBeExecuted(RealTimeExtension extension) {
        return extension.getResourceType() == ResourceType.MEMBERSHIP && (extension.getAction() == Action.CREATE
                || extension.getAction() == Action.UPDATE);
    }

    @Override public void execute(RealTimeExtension extension) {
        updateMembershipUseCase.get().execute(extension.getResourceId());
    }
}
