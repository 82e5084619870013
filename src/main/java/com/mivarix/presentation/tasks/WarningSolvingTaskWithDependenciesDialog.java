/*
 * Warns that a task has dependencies before it is solved. The caller sets the parent view and the
 * status to apply, then calls show, and the chosen button is forwarded to TaskDetailsPresenter.
 */
package com.mivarix.presentation.tasks;

import android.view.View;

import com.mivarix.R;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class WarningSolvingTaskWithDependenciesDialog {

    /**
     * Passed unchanged to confirmSolveTask; false until setSolvedStatus is called.
     */
    private boolean solvedStatus;

    private View parentView;

    private TaskDetailsPresenter presenter;

    @Inject
    public WarningSolvingTaskWithDependenciesDialog(TaskDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public WarningSolvingTaskWithDependenciesDialog setSolvedStatus(boolean solvedStatus) {
        this.solvedStatus = solvedStatus;
        return this;
    }

    public WarningSolvingTaskWithDependenciesDialog setPresenter(TaskDetailsPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public WarningSolvingTaskWithDependenciesDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    /**
     * Requires setParentView beforehand, since the context comes from parentView. Offers only
     * cancel and confirm, with no option to skip dependencies.
     */
    public void show() {
        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.solve_task_with_dependencies_title)
                .setMessage(R.string.solve_task_with_dependencies_message)
                .setCancelable(true)
                .setNeutralButton(R.string.cancel, (di, i) -> {
                    // Cancel asks the presenter to abandon the pending solve.
                    presenter.cancelSolveTask();
                    di.dismiss();
                })
                .setPositiveButton(R.string.confirm_solve_task_with_dependencies, (di, i) -> {
                    // Reads solvedStatus at click time, so the value set last before the click is
                    // the one sent.
                    presenter.confirmSolveTask(solvedStatus);
                    di.dismiss();
                })
                .show();
    }
}
