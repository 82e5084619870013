/*
 * Adds the current user to a public project on the server. execute queues a task on the thread
 * executor that looks up the project by local id, builds a Person linking the project's server id
 * to the user's server id, stores it through the people server repository and invalidates the
 * people and projects server repositories. run does the same join for the id last set by execute.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Person;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class JoinPublicWorkspaceUseCase implements Runnable {

    private final MeLocalRepository meLocalRepository;
    private final ProjectsServerRepository projectsServerRepository;
    private final ProjectsLocalRepository projectsLocalRepository;
    private final PeopleServerRepository peopleServerRepository;
    private final ThreadExecutor threadExecutor;
    /**
     * Only read by run(); the task queued by execute uses its own copy of the id.
     */
    private long projectLocalId;

    @Inject
    JoinPublicWorkspaceUseCase(MeLocalRepository meLocalRepository,
            ProjectsServerRepository projectsServerRepository,
            ProjectsLocalRepository projectsLocalRepository,
            PeopleServerRepository peopleServerRepository,
            ThreadExecutor threadExecutor) {
        this.meLocalRepository = meLocalRepository;
        this.projectsServerRepository = projectsServerRepository;
        this.projectsLocalRepository = projectsLocalRepository;
        this.peopleServerRepository = peopleServerRepository;
        this.threadExecutor = threadExecutor;
    }

    /**
     * Each queued task keeps the id passed here, so a later call before it runs does not change
     * the project it joins.
     */
    public void execute(final long projectLocalId) {
        this.projectLocalId = projectLocalId;
        threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                join(projectLocalId);
            }
        });
    }

    @Override
    public void run() {
        join(projectLocalId);
    }

    /**
     * Both the project and Me are dereferenced without checks, so they must exist in local storage
     * before joining.
     */
    private void join(long projectLocalId) {
        Project project = projectsLocalRepository.getProjectByLocalId(projectLocalId);
        Me me = meLocalRepository.getMe();
        long projectId = project.getServerId();
        Person personToStore = new Person.Builder()
                .setProjectId(projectId)
                .setUserId(me.getServerId())
                .build();
        peopleServerRepository.storePerson(personToStore);
        // Runs only after storePerson returns; if storing throws, neither repository is
        // invalidated.
        peopleServerRepository.invalidate();
        projectsServerRepository.invalidate();
    }
}
