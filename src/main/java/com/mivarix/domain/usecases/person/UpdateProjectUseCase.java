/*
 * Refreshes a person's and a project's data from the server on the thread executor and reports no
 * result to the caller. execute stores the two server ids and queues this object. run then goes
 * through a fixed sequence of repository calls, and any RepositoryOperationError stops the
 * remaining steps silently.
 */
package com.mivarix.domain.usecases.person;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class UpdateProjectUseCase implements Runnable {

    private final PeopleServerRepository peopleServerRepository;

    private final ProjectsServerRepository projectsServerRepository;

    private final ProjectsLocalRepository projectsLocalRepository;

    private final OrganizationsServerRepository organizationsServerRepository;

    private final UsersServerRepository usersServerRepository;

    private final ThreadExecutor threadExecutor;

    /**
     * These ids are set by execute and read by run. A second execute made before a queued run
     * starts changes the ids that run uses.
     */
    private long personServerId;
    private long serverProjectId;

    @Inject
    UpdateProjectUseCase(PeopleServerRepository peopleServerRepository,
                         ProjectsServerRepository projectsServerRepository,
                         ProjectsLocalRepository projectsLocalRepository,
                         OrganizationsServerRepository organizationsServerRepository,
                         UsersServerRepository usersServerRepository,
                         ThreadExecutor threadExecutor) {
        this.peopleServerRepository = peopleServerRepository;
        this.projectsServerRepository = projectsServerRepository;
        this.projectsLocalRepository = projectsLocalRepository;
        this.organizationsServerRepository = organizationsServerRepository;
        this.usersServerRepository = usersServerRepository;
        this.threadExecutor = threadExecutor;
    }

    public void execute(long personServerId, long serverProjectId) {
        this.personServerId = personServerId;
        this.serverProjectId = serverProjectId;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            // Users are invalidated and reloaded before the person fetch. The return values of
            // this and the following server calls are discarded, so they matter only for their
            // effects inside the repositories.
            usersServerRepository.invalidate();
            usersServerRepository.getUsers();

            // The person is fetched after the users have been reloaded.
            peopleServerRepository.getPersonById(personServerId);

            projectsServerRepository
                    .getProjectFromServerId(serverProjectId);
            // The project is read from local storage after the server fetch above, and its result
            // decides whether the organization step runs.
            Project projectByServerId = projectsLocalRepository.getProjectByServerId(serverProjectId);
            // An unknown project skips both the organization fetch and the second project fetch.
            if (!projectByServerId.isAnUnknownProject()) {
                organizationsServerRepository
                        .getOrganization(projectByServerId.getOrganizationId());
                // The project is fetched from the server a second time, after its organization has
                // been loaded.
                projectsServerRepository
                        .getProjectFromServerId(serverProjectId);
            }
        } catch (RepositoryOperationError err) {
            // ignored
        }
    }
}
