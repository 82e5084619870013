/*
 * Hosts one project's items, choosing a list or kanban fragment and toolbar from the stored view
 * mode, and runs its options menu, title editing, archiving and on-screen hints. The project comes
 * from the launching intent, or from saved state after recreation, and is written back on each
 * state save. Injection must run first because it loads projectSettings, which getFragment,
 * onRequestToolbarLayout and onCreateOptionsMenu all read. Menu and hint actions go to the
 * presenter, which calls back into enableOperations and the show…Hint methods.
 */
package com.mivarix.presentation.projects;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.joanfuentes.hintcase.HintCase;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.domain.entities.ProjectSettings;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.SelectKanbanModeEvent;
import com.mivarix.instrumentation.analytics.event.legacy.SelectListModeEvent;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.utils.HintsRepo;

import javax.inject.Inject;

public class ProjectItemsActivity extends CoordinatedActivity implements CheckHints {
    public static final String ARG_PROJECT = "project";

    private static final int DELAY_IN_MILLIS = 500; //Delay for each hints 

    @Inject
    ProjectItemsPresenter presenter;
    @Inject
    EditProjectTitleDialog editProjectTitleDialog;
    @Inject
    ArchiveProjectDialog archiveProjectDialog;
    @Inject
    TrackingManager trackingManager;

    /**
     * Set on the first welcome-hint request and not cleared in this class, so the welcome hint is
     * queued at most once per activity instance.
     */
    private boolean isShowingHints = false;
    /**
     * Current project; replaced rather than changed in place when the title changes, and saved to
     * state so recreation keeps the edited name.
     */
    private ProjectMVO project;
    /**
     * Loaded once during injection; switching mode does not update it here but reopens the screen
     * through the presenter.
     */
    private ProjectSettings projectSettings;
    /**
     * Captured in onCreateOptionsMenu so enableOperations can show them later; null until the menu
     * has been created.
     */
    private MenuItem menuEdit;
    private MenuItem menuArchive;

    @Override
    protected Fragment getFragment() {
        // Reads the launch intent's extra, unlike onCreate, which prefers saved state; it assumes
        // the extras are present.
        ProjectMVO projectMVO = getIntent().getExtras().getParcelable(ARG_PROJECT);
        // List mode picks the list fragment; any other mode falls through to kanban.
        if (projectSettings.isViewModeList()) {
            return ListProjectItemsFragment.newInstance(projectMVO);
        }
        return KanbanProjectItemsFragment.newInstance(projectMVO);
    }

    @Override
    protected boolean onCheckPrecondition(Bundle savedInstanceState) {
        // True only when there is a saved bundle holding a project; a fresh launch with no saved
        // bundle gives false.
        return savedInstanceState != null && savedInstanceState.containsKey(ARG_PROJECT);
    }

    @Override
    protected void onRequestInjections() {
        DaggerActivityComponent
                .builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        // Must follow inject, since presenter is null before it; the settings read here fix the
        // fragment, toolbar layout and menu for this instance's lifetime.
        projectSettings = presenter.getProjectSettings();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the intent so a title changed before recreation is kept.
        if (savedInstanceState != null) {
            this.project = savedInstanceState.getParcelable(ARG_PROJECT);
        } else {
            this.project = getIntent().getExtras().getParcelable(ARG_PROJECT);
        }
        // Runs after project is assigned, since the toolbar title is the project name.
        configureToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The super handler runs for every item first; the list and kanban cases return its result
        // rather than true, as does any unmatched id.
        boolean handled = super.onOptionsItemSelected(item);
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_edit_project_title:
                showEditTitleDialog();
                return true;
            case R.id.action_archive_project:
                showArchiveProjectDialog();
                return true;
            case R.id.action_invite_to_project:
                presenter.goToInviteToProject(project);
                return true;
            case R.id.action_settings:
                presenter.goToSettings();
                return true;
            case R.id.action_list:
                trackingManager.sendEvent(new SelectListModeEvent());
                // Saves list mode, then the presenter finishes and reopens this screen so the new
                // instance reads the mode during injection; the kanban case below works the same
                // way.
                presenter.changeViewMode(ProjectSettings.newListInstance(), project);
                return handled;
            case R.id.action_kanban:
                trackingManager.sendEvent(new SelectKanbanModeEvent());
                presenter.changeViewMode(ProjectSettings.newKanbanInstance(), project);
                return handled;
            default:
                return handled;
        }
    }

    private void showArchiveProjectDialog() {
        // Once the dialog reports the project archived, this screen finishes.
        archiveProjectDialog
                .setParentView(getWindow().getDecorView().getRootView())
                .setProjectId(project.getId())
                .setOnArchivedProjectListener(new ArchiveProjectDialog.OnArchivedProjectListener() {
                    @Override
                    public void onProjectArchived() {
                        finish();
                    }
                })
                .show();
    }

    private void showEditTitleDialog() {
        // The dialog starts with the current name; its callback updates both the toolbar and the
        // stored project.
        editProjectTitleDialog
                .setParentView(getWindow().getDecorView().getRootView())
                .setProjectId(project.getId())
                .setProjectTitle(project.getName())
                .setOnTitleChangedCallback(new EditProjectTitleDialog.Callback() {
                    @Override
                    public void onTitleChanged(String title) {
                        updateTitle(title);
                    }
                })
                .show();
    }

    private void updateTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        // The builder copies the existing project and replaces only the name, so later dialogs,
        // invites and saved state see the new title.
        project = new ProjectMVO.Builder().with(project).setName(title).build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_project_items, menu);
        // Only the action for the other mode is shown: list mode shows the kanban action and
        // kanban mode shows the list action.
        if (projectSettings.isViewModeList()) {
            menu.findItem(R.id.action_list).setVisible(false);
            menu.findItem(R.id.action_kanban).setVisible(true);
        } else {
            menu.findItem(R.id.action_list).setVisible(true);
            menu.findItem(R.id.action_kanban).setVisible(false);
        }

        menuEdit = menu.findItem(R.id.action_edit_project_title);
        menuArchive = menu.findItem(R.id.action_archive_project);

        // May call back enableOperations to show edit and archive, so it must come after menuEdit
        // and menuArchive are captured above.
        presenter.checkAvailableOperations(project);

        return true;
    }

    /**
     * Called by the presenter when the project allows edit and delete; it needs
     * onCreateOptionsMenu to have run, or the items are null.
     */
    public void enableOperations() {
        menuEdit.setVisible(true);
        menuArchive.setVisible(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super so the bundle carries the latest project, including a renamed title.
        outState.putParcelable(ARG_PROJECT, project);
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("ConstantConditions")
    private void configureToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // project must already be set, which onCreate does before calling this.
            actionBar.setTitle(project.getName());
        }
    }

    @Override
    protected int onRequestToolbarLayout() {
        int toolbarLayout = super.onRequestToolbarLayout();
        if (projectSettings.isViewModeList()) {
            // List mode uses the toolbar layout with tabs; kanban keeps the base layout.
            toolbarLayout = R.layout.include_toolbar_with_tabs;
        }
        return toolbarLayout;
    }

    void showWelcomeToProjectHint() {
        if (!isShowingHints) {
            isShowingHints = true;

            // The Handler uses the calling thread's looper and runs the hint 500 ms later; the
            // flag above stops a second welcome hint from being queued.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HintsRepo.showWelcomeToProjectView(getActivity(), getOnNotifyHintDismissed());
                }
            }, DELAY_IN_MILLIS);
        }
    }

    void showKanbanSwipeHint() {
        // There is no guard here, unlike the welcome hint, so each call queues another swipe hint
        // after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HintsRepo.showKanbanSwipeHint(getActivity(), getOnNotifyHintDismissed());
            }
        }, DELAY_IN_MILLIS);
    }

    /**
     * Created lazily and shared by all hints, so every dismissal makes the same presenter call.
     */
    private HintCase.OnClosedListener onNotifyHintDismissedListener;

    private HintCase.OnClosedListener getOnNotifyHintDismissed() {
        if (onNotifyHintDismissedListener == null) {
            onNotifyHintDismissedListener = new HintCase.OnClosedListener() {
                @Override
                public void onClosed() {
                    // Passes the dismissal to the presenter, which reruns the hints use case and
                    // may show another hint.
                    presenter.notifyHintDismissed();
                }
            };
        }
        return onNotifyHintDismissedListener;
    }

    void showChangeBetweenKanbanAndListHint() {
        // Shown at once, without the delay used by the welcome and swipe hints.
        HintsRepo.showChangeBetweenKanbanAndList(getActivity(), getOnNotifyHintDismissed());
    }

    void showCreateTask() {
        HintsRepo.showCreateTaskByFABHint(getActivity(), getOnNotifyHintDismissed());
    }

    @Override
    public void checkHints() {
        // Starts the hint sequence at its initial step through the presenter.
        presenter.checkHints();
    }

    public Activity getActivity() {
        // Lets the anonymous Runnables reach this activity, where this would mean the Runnable
        // itself.
        return this;
    }
}
