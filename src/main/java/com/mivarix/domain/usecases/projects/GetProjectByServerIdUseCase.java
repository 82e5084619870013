/*
 * Looks up a project by its server id off the caller's thread and hands it back on the
 * post-execution thread. execute() stores the id and callback in fields and queues this object on
 * the thread executor. run() then passes that id to GetWorkspaceByServerIdLogic and posts the
 * result. The fields are shared between execute() and run(), so run() reads whatever the latest
 * execute() stored.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.domain.entities.Project;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class GetProjectByServerIdUseCase implements Runnable {

    private final GetWorkspaceByServerIdLogic getWorkspaceByServerIdLogic;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private long projectServerId;
    private Callback callback;

    @Inject GetProjectByServerIdUseCase(GetWorkspaceByServerIdLogic getWorkspaceByServerIdLogic,
                                        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.getWorkspaceByServerIdLogic = getWorkspaceByServerIdLogic;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(long projectServerId, Callback callback) {
        this.projectServerId = projectServerId;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override public void run() {
        Project onDiskProject = getWorkspaceByServerIdLogic.execute(projectServerId);
        executeCallback(onDiskProject);
    }

    private void executeCallback(final Project project) {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                // The project may be null when the lookup failed; it is passed on unchanged, and a
                // null callback just drops the result.
                if (callback != null) callback.onProjectReady(project);
            }
        });
    }

    public interface Callback {
        void onProjectReady(Project project);
    }
}
