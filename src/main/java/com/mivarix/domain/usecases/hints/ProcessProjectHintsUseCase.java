/*
 * Shows at most one project hint per run, in a fixed order: welcome, switching between kanban and
 * list, create task, then kanban swipe, the last only when project settings say the view mode is
 * kanban. execute stores status and callback and queues this object on the thread executor; run
 * works on a worker thread and posts the chosen callback to the post-execution thread. Marks live
 * in the cached settings until a later run whose status is not INITIAL merges them into freshly
 * loaded settings and stores them.
 */
package com.mivarix.domain.usecases.hints;

import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class ProcessProjectHintsUseCase implements Runnable {
    private final HintsLocalDataSource hintsLocalDataSource;
    private final ProjectsSettingsLocalRepository projectsSettingsLocalRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private HintsSettings hintsSettings;
    private ProcessProjectHintsUseCase.Callback callback;
    private HintExecution status;

    @Inject
    ProcessProjectHintsUseCase(HintsLocalDataSource hintsLocalDataSource,
                               ProjectsSettingsLocalRepository projectsSettingsLocalRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        this.hintsLocalDataSource = hintsLocalDataSource;
        this.projectsSettingsLocalRepository = projectsSettingsLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(HintExecution status, ProcessProjectHintsUseCase.Callback callback) {
        this.status = status;
        this.callback = callback;
        this.threadExecutor.execute(ProcessProjectHintsUseCase.this);
    }

    @Override
    public void run() {
        // The first run loads from storage. Later runs store the marks made on the previous run
        // onto freshly loaded settings, except when status is INITIAL.
        if (hintsSettings == null) {
            hintsSettings = hintsLocalDataSource.get();
        } else {
            if (!status.isFirstTime()) {
                // Four flags are merged from memory, one for each hint this class shows; the rest,
                // such as the dashboard or chat flags, come from storage unchanged.
                HintsSettings.Builder storedSettings = new HintsSettings.Builder().with(hintsLocalDataSource.get());
                if (hintsSettings.isWelcomeToProjectViewed()) {
                    storedSettings.markWelcomeToProjectViewed();
                }
                if (hintsSettings.isChangeBetweenKanbanAndListViewed()) {
                    storedSettings.markChangeBetweenKanbanAndListViewed();
                }
                if (hintsSettings.isCreateTaskViewed()) {
                    storedSettings.markCreateTaskViewed();
                }
                if (hintsSettings.isKanbanSwipeViewed()) {
                    storedSettings.markKanbanSwipeViewed();
                }
                hintsSettings = storedSettings.build();
                hintsLocalDataSource.store(hintsSettings);
            }
        }

        // Only one branch below uses this builder in a run, and with copies every flag first, so
        // the new instance starts from the current settings.
        HintsSettings.Builder builder = new HintsSettings.Builder();

        // Example with all four flags false and ALREADY_INITIALIZED on each later call: run one
        // posts the welcome hint, run two stores welcome and posts the switch hint, run three
        // stores both and posts create task, and run four stores three and posts the swipe hint
        // only if the view mode is kanban.
        if (!hintsSettings.isWelcomeToProjectViewed()) {
            hintsSettings = builder.with(hintsSettings).markWelcomeToProjectViewed().build();
            notifyWelcomeToProjectHint();
        } else {
            if (!hintsSettings.isChangeBetweenKanbanAndListViewed()) {
                hintsSettings = builder.with(hintsSettings).markChangeBetweenKanbanAndListViewed().build();
                notifyChangeBetweenKanbanAndListHint();
            } else if (!hintsSettings.isCreateTaskViewed()) {
                hintsSettings = builder.with(hintsSettings).markCreateTaskViewed().build();
                notifyCreateTaskViewed();
            } else {
                // Project settings are read only after the first three hints are viewed; if the
                // view mode is not kanban the run posts nothing and the swipe flag stays false, so
                // the hint can still appear on a later run once the view mode is kanban.
                if (projectsSettingsLocalRepository.getProjectSettings().isViewModeKanban()) {
                    if (!hintsSettings.isKanbanSwipeViewed()) {
                        hintsSettings = builder.with(hintsSettings).markKanbanSwipeViewed().build();
                        notifyKanbanSwipeHint();
                    }
                }
            }
        }
    }

    private void notifyWelcomeToProjectHint() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                // callback is read when the task runs on the post-execution thread.
                callback.showWelcomeToProjectHint();
            }
        });
    }

    private void notifyChangeBetweenKanbanAndListHint() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.showChangeBetweenKanbanAndListHint();
            }
        });
    }

    private void notifyCreateTaskViewed() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.showCreateTaskHint();
            }
        });
    }

    private void notifyKanbanSwipeHint() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.showKanbanSwipeHints();
            }
        });
    }

    public interface Callback {
        void showChangeBetweenKanbanAndListHint();

        void showKanbanSwipeHints();

        void showCreateTaskHint();

        void showWelcomeToProjectHint();
    }
}
