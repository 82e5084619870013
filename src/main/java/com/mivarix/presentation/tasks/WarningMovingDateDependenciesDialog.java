/*
 * Asks the user, through a three-button alert, whether changing a task's start and due dates
 * should also move the dates of dependent tasks. The caller sets the parent view and the new
 * dates, then calls show. Each button forwards the choice to TaskDetailsPresenter and dismisses
 * the dialog.
 */
package com.mivarix.presentation.tasks;

import android.view.View;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class WarningMovingDateDependenciesDialog {

    /**
     * Read when a confirm button is clicked, not when show runs, so setting it again before the
     * click changes what the presenter receives.
     */
    private TaskStartAndDueDateMVO taskStartAndDueDate;

    private View parentView;

    private TaskDetailsPresenter presenter;

    @Inject
    public WarningMovingDateDependenciesDialog(TaskDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public WarningMovingDateDependenciesDialog setTaskStartAndDueDate(TaskStartAndDueDateMVO taskStartAndDueDate) {
        this.taskStartAndDueDate = taskStartAndDueDate;
        return this;
    }

    /**
     * Replaces the injected presenter; the button handlers use whichever presenter is set at click
     * time.
     */
    public WarningMovingDateDependenciesDialog setPresenter(TaskDetailsPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public WarningMovingDateDependenciesDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    /**
     * Needs setParentView first, since the dialog's context comes from parentView, and a null view
     * throws here.
     */
    public void show() {
        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.move_dates_dependent_tasks)
                .setMessage(R.string.dependent_task_dates_will_be_moved)
                .setCancelable(true)
                .setNeutralButton(R.string.cancel, (di, i) -> {
                    // Cancel tells the presenter to drop the pending date change and passes it no
                    // dates.
                    presenter.cancelChangeStartAndDueDate();
                    di.dismiss();
                })
                .setPositiveButton(R.string.do_move_dependencies, (di, i) -> {
                    // Confirms the new dates and moves dependent tasks' dates along with them.
                    presenter.confirmChangeStartAndDueDateMovingDependentDates(taskStartAndDueDate);
                    di.dismiss();
                })
                .setNegativeButton(R.string.do_not_move_dependencies, (di, i) -> {
                    // Confirms the new dates but leaves dependent tasks' dates unchanged.
                    presenter.confirmChangeStartAndDueDateIgnoringDependentDates(taskStartAndDueDate);
                    di.dismiss();
                })
                .show();
    }
}
