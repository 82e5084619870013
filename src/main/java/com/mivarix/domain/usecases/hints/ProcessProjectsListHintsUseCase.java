/*
 * Picks, on a worker thread, the next dashboard hint to show and reports it to the Callback on the
 * post-execution thread. execute stores the status and callback and queues the instance. run then
 * writes hints marked in memory back to storage and reloads the settings. Once the welcome hint is
 * viewed and exactly one project exists, it marks and reports the organizations hint, or on a
 * later run the project list hint.
 */
package com.mivarix.domain.usecases.hints;

import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class ProcessProjectsListHintsUseCase implements Runnable {

    /**
     * An exact count, not a minimum: with 0 or 2 projects no hint is shown.
     */
    private static final int NUMBER_OF_PROJECTS_TO_SHOW_HINT_TO_USER = 1;

    private final HintsLocalDataSource hintsLocalDataSource;
    private final ProjectsLocalRepository projectsLocalRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private HintsSettings hintsSettings;
    private HintExecution status;
    private Callback callback;
    /**
     * Null until the first check. After that it holds that result for the lifetime of this
     * instance, so later changes to the project count are not seen.
     */
    private AtomicBoolean enoughProjectsToShowHint;

    @Inject
    ProcessProjectsListHintsUseCase(HintsLocalDataSource hintsLocalDataSource,
            ProjectsLocalRepository projectsLocalRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        this.hintsLocalDataSource = hintsLocalDataSource;
        this.projectsLocalRepository = projectsLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Overwrites the status and callback of any earlier call, since run reads them from the fields
     * only when the executor gets to it.
     */
    public void execute(HintExecution status, Callback callback) {
        this.status = status;
        this.callback = callback;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // A hint marked in an earlier run lives only in memory. A later run writes it back onto
        // freshly loaded settings unless the status is a first time, then rereads it from storage.
        if (hintsSettings == null) {
            hintsSettings = hintsLocalDataSource.get();
        } else if (!status.isFirstTime()) {
            HintsSettings.Builder storedSettings = new HintsSettings.Builder().with(hintsLocalDataSource.get());
            if (hintsSettings.isOrganizationViewed()) {
                storedSettings.markOrganizationsViewed();
            }
            if (hintsSettings.isProjectListViewed()) {
                storedSettings.markProjectListViewed();
            }
            hintsLocalDataSource.store(storedSettings.build());
        }
        // Reloads so the decision below works on what storage now holds, including any flags just
        // written back.
        hintsSettings = hintsLocalDataSource.get();

        if (hintsSettings.isWelcomeToDashboardViewed()) {
            boolean enoughProjectsToShowHint = areEnoughProjectsToShowHint();
            // Example: a first run with the welcome hint viewed and one project marks
            // organizations and posts showOrganizations. The next non-first-time run stores that
            // flag, so the reloaded settings lead to the project list hint. Once both flags are
            // stored, nothing is posted.
            if (enoughProjectsToShowHint) {

                if (!hintsSettings.isOrganizationViewed()) {
                    hintsSettings = new HintsSettings.Builder().with(hintsSettings).markOrganizationsViewed().build();
                    notifyOrganizations();
                } else if (!hintsSettings.isProjectListViewed()) {
                    hintsSettings = new HintsSettings.Builder().with(hintsSettings).markProjectListViewed().build();
                    notifyProjectsList();
                }
            }
        }
    }

    private boolean areEnoughProjectsToShowHint() {
        if (enoughProjectsToShowHint == null) {
            enoughProjectsToShowHint = new AtomicBoolean();
            final int projectsCount = projectsLocalRepository.getProjects().size();
            enoughProjectsToShowHint.set(projectsCount == NUMBER_OF_PROJECTS_TO_SHOW_HINT_TO_USER);
        }
        return enoughProjectsToShowHint.get();
    }

    /**
     * Posting makes the callback run on the post-execution thread rather than on the worker.
     */
    private void notifyOrganizations() {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                callback.showOrganizations();
            }
        });
    }

    private void notifyProjectsList() {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                callback.showProjectsList();
            }
        });
    }

    public interface Callback {
        void showProjectsList();

        void showOrganizations();
    }
}
