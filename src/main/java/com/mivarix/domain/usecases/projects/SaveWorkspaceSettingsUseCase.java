/*
 * Saves project settings to the local settings repository off the caller's thread: execute stores
 * the settings in a field and queues this object on the thread executor, whose run writes them.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;
import com.mivarix.domain.entities.ProjectSettings;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class SaveWorkspaceSettingsUseCase implements Runnable {

    private final ProjectsSettingsLocalRepository repository;
    private final ThreadExecutor threadExecutor;
    private ProjectSettings projectSettings;

    @Inject
    SaveWorkspaceSettingsUseCase(ProjectsSettingsLocalRepository repository,
            ThreadExecutor threadExecutor) {
        this.repository = repository;
        this.threadExecutor = threadExecutor;
    }

    public void execute(ProjectSettings projectSettings) {
        this.projectSettings = projectSettings;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // Saves whatever the field holds when the task runs, so if execute is called twice before
        // the first task runs, both tasks save the second settings.
        repository.saveProjectSettings(projectSettings);
    }
}
