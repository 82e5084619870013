/*
 * Shows a dialog that lets the user pick a target tasklist for one task and passes that choice to
 * MoveTaskPresenter. Callers chain the setters, then call show(). show() inflates the layout,
 * seeds the selector from the stored project and tasklist, and builds the dialog on the parent
 * view's context. The positive button sends the task id and the selected tasklist to the
 * presenter.
 */
package com.mivarix.presentation.tasks;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.mivarix.R;
import com.mivarix.databinding.DialogMoveToBinding;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.presentation.view.tasklist.TasklistSelectorView;

import javax.inject.Inject;

public class MoveTaskDialog {

    private final MoveTaskPresenter presenter;
    private long taskId;

    private View parentView;
    private Project project;
    private Tasklist tasksList;

    /**
     * Assigned only in getConfiguredView, so moveTask works only after show() has built the view.
     */
    TasklistSelectorView tasklistSelector;

    @Inject
    public MoveTaskDialog(final MoveTaskPresenter presenter) {
        this.presenter = presenter;
    }

    public MoveTaskDialog setTaskId(long taskId) {
        this.taskId = taskId;
        return this;
    }

    public MoveTaskDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public MoveTaskDialog setProject(Project project) {
        this.project = project;
        return this;
    }

    public MoveTaskDialog setTasksList(Tasklist tasklist) {
        this.tasksList = tasklist;
        return this;
    }

    /**
     * setParentView must have been called first, because the dialog and the inflated layout both
     * take their context from it.
     */
    public void show() {
        View view = getConfiguredView();

        // Cancelable is off, so back presses and outside taps do not close the dialog; only the
        // two buttons do.
        AlertDialog.Builder builder = new AlertDialog.Builder(parentView.getContext())
                .setTitle(R.string.move_to)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.done_caps, new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        moveTask();
                    }
                })
                .setNegativeButton(R.string.cancel_caps, new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private View getConfiguredView() {
        // With attachToRoot false the layout is not added to the parent, but the cast means
        // parentView must be a ViewGroup.
        DialogMoveToBinding binding =
                DialogMoveToBinding.inflate(LayoutInflater.from(parentView.getContext()),
                        (ViewGroup) parentView, false);
        View view = binding.getRoot();
        tasklistSelector = binding.tasklist;

        view.setBackgroundColor(Color.TRANSPARENT);
        setTasklistSelector();
        return view;
    }

    private void setTasklistSelector() {
        tasklistSelector.setProject(project);
        tasklistSelector.setTasklist(tasksList);
    }

    private void moveTask() {
        // The selection is read at click time, so any change the user made in the selector after
        // show() is the target.
        Tasklist tasklist = tasklistSelector.getTasklist();
        presenter.moveTask(taskId, tasklist);
    }
}
