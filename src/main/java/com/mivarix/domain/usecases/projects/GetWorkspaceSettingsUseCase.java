/*
 * Reads the stored project settings from the local settings repository on the caller's thread,
 * with no caching or scheduling.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;
import com.mivarix.domain.entities.ProjectSettings;

import javax.inject.Inject;

public class GetWorkspaceSettingsUseCase {

    private final ProjectsSettingsLocalRepository repository;

    @Inject
    GetWorkspaceSettingsUseCase(ProjectsSettingsLocalRepository repository) {
        this.repository = repository;
    }

    public ProjectSettings execute() {
        return repository.getProjectSettings();
    }
}
