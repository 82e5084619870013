/*
 * Removes a project from local storage by its server id on a worker thread. execute records the id
 * and queues this object on the ThreadExecutor, and run performs the delete.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class NotifyDeletedProjectUseCase implements Runnable {

    /**
     * Shared between execute and run. run reads this field when it starts, so a second execute
     * before then replaces the id the pending run will use.
     */
    private long serverProjectId;
    private final ThreadExecutor threadExecutor;
    private final ProjectsLocalRepository projectsLocalRepository;

    @Inject
    NotifyDeletedProjectUseCase(ProjectsLocalRepository projectsLocalRepository,
                                ThreadExecutor threadExecutor) {
        this.threadExecutor = threadExecutor;
        this.projectsLocalRepository = projectsLocalRepository;
    }

    public void execute(long serverProjectId) {
        this.serverProjectId = serverProjectId;
        threadExecutor.execute(this);
    }

    /**
     * Runs on the executor thread and reports nothing back, so callers learn of neither success
     * nor failure.
     */
    @Override
    public void run() {
        projectsLocalRepository.deleteProjectByServerId(serverProjectId);
    }
}
