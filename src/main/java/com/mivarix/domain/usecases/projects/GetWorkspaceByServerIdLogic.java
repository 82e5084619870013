/*
 * Returns the stored project for a server id, refreshing it from the server when the local copy is
 * marked unknown. execute() reads local storage. For an unknown project, it invalidates and
 * fetches the project and then its people through the server repositories, then reads local
 * storage again. The results of the server calls are not used directly.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.entities.Project;

import javax.inject.Inject;

public class GetWorkspaceByServerIdLogic {

    private final ProjectsLocalRepository localRepository;
    private final ProjectsServerRepository serverRepository;
    private final PeopleServerRepository peopleServerRepository;

    @Inject GetWorkspaceByServerIdLogic(ProjectsLocalRepository localRepository,
                                        ProjectsServerRepository serverRepository,
                                        PeopleServerRepository peopleServerRepository) {
        this.localRepository = localRepository;
        this.serverRepository = serverRepository;
        this.peopleServerRepository = peopleServerRepository;
    }

    public Project execute(long projectServerId) {
        Project project = null;
        try {
            project = localRepository.getProjectByServerId(projectServerId);
            if (project.isAnUnknownProject()) {
                serverRepository.invalidate();
                serverRepository.getProjectFromServerId(projectServerId);
                peopleServerRepository.invalidate();
                peopleServerRepository.getPeopleByProject(projectServerId);
                project = localRepository.getProjectByServerId(projectServerId);
            }
        } catch (RepositoryOperationError ignore) {
            // This exception is swallowed
        }
        // If the first read fails the result is null; if a later step fails, the unknown project
        // from the first read is returned instead.
        return project;
    }
}
