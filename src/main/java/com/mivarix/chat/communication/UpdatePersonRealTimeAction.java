/*
 * Reacts to real-time notices about people: for a CREATE or UPDATE of a PERSON resource, it calls
 * UpdateProjectUseCase with both the resource id and the project id from the notice.
 */
package com.mivarix.chat.communication;

import com.mivarix.Application;
import com.mivarix.domain.usecases.person.UpdateProjectUseCase;

import dagger.Lazy;

import javax.inject.Inject;

class UpdatePersonRealTimeAction implements RealTimeAction {

    @Inject
    Lazy<UpdateProjectUseCase> updateProjectUseCase;

    public UpdatePersonRealTimeAction(){
        // Builds a component from the application component and injects itself; the Lazy wrapper
        // delays obtaining the use case until execute first runs.
        DaggerRealTimeActionComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override public boolean shouldBeExecuted(RealTimeExtension extension) {
        return extension.getResourceType() == ResourceType.PERSON && (extension.getAction() == Action.CREATE
                || extension.getAction() == Action.UPDATE);
    }

    @Override public void execute(RealTimeExtension extension) {
        updateProjectUseCase.get().execute(extension.getResourceId(), extension.getProjectId());
    }
}
