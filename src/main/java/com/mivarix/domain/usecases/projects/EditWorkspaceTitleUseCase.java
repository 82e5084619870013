/*
 * Renames a project on a background thread. execute stores the id and the new title and submits
 * this object to the ThreadExecutor. run changes the title locally, then sends the updated project
 * to the server.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class EditWorkspaceTitleUseCase implements Runnable {

    private final ProjectsLocalRepository localRepository;
    private final ProjectsServerRepository serverRepository;
    private final ThreadExecutor threadExecutor;

    private long projectId;
    private String newTitle;

    @Inject
    EditWorkspaceTitleUseCase(ProjectsLocalRepository localRepository, ProjectsServerRepository serverRepository,
                              ThreadExecutor threadExecutor) {
        this.localRepository = localRepository;
        this.serverRepository = serverRepository;
        this.threadExecutor = threadExecutor;
    }

    public void execute(long projectId, String newTitle) {
        this.projectId = projectId;
        this.newTitle = newTitle;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            Project updatedProject = localRepository.changeTitle(projectId, newTitle);
            // A null result from the local change skips the server update. There is no callback,
            // so neither outcome nor a RepositoryOperationError reaches the caller.
            if (updatedProject != null) serverRepository.changeTitle(updatedProject);
        } catch (RepositoryOperationError e) { }
    }
}
