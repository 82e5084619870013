/*
 * Shows a cancelable dialog with a multiline field filled with a task's description, and on
 * confirm sends any changed text to the presenter, empty text included. setTaskId,
 * setTaskDescription and setParentView must all run before show(). The confirm handler calls
 * description.equals, and the view is inflated from the parent view's context. The keyboard is
 * opened when the dialog appears and closed by either button.
 */
package com.mivarix.presentation.tasks;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.mivarix.R;
import com.mivarix.databinding.DialogEditTextMultilineBinding;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class EditTaskDescriptionDialog {
    /**
     * Baseline used when no description is given, so the confirm handler always compares against a
     * non-null string.
     */
    private static final String DEFAULT_DESCRIPTION = "";

    private long taskId;
    private String description;
    private View parentView;
    private EditTaskDescriptionPresenter presenter;
    private KeyboardDisplayer keyboardDisplayer;

    @Inject public EditTaskDescriptionDialog(EditTaskDescriptionPresenter presenter,
            KeyboardDisplayer keyboardDisplayer) {
        this.presenter = presenter;
        this.keyboardDisplayer = keyboardDisplayer;
    }

    public EditTaskDescriptionDialog setTaskId(long taskId) {
        this.taskId = taskId;
        return this;
    }

    public EditTaskDescriptionDialog setTaskDescription(TaskDescriptionMVO taskDescriptionMVO) {
        // Reset first, so a null MVO or a null description replaces any earlier value with the
        // empty default rather than keeping it.
        this.description = DEFAULT_DESCRIPTION;
        if (taskDescriptionMVO != null && taskDescriptionMVO.getDescription() != null) {
            this.description = taskDescriptionMVO.getDescription();
        }
        return this;
    }

    public EditTaskDescriptionDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public void show() {
        final View view = getConfiguredView();
        final AppCompatEditText editText = view.findViewById(R.id.text);

        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.edit_description)
                .setView(view)
                .setCancelable(true)
                .setPositiveButton(R.string.done_caps, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        String newDescription = editText.getText().toString();
                        // Unlike the title and subtask dialogs, empty text is not rejected.
                        // Clearing "Notes" and confirming sends "" to the presenter. Confirming an
                        // empty field for a task that had no description sends nothing, because ""
                        // equals "".
                        if (!description.equals(newDescription)) {
                            presenter.changeTaskDescription(taskId, newDescription);
                        }

                        keyboardDisplayer.hideKeyboard(editText);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        keyboardDisplayer.hideKeyboard(editText);
                        dialog.dismiss();
                    }
                })
                .setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override public void onShow(DialogInterface dialog) {
                        keyboardDisplayer.showKeyboard(view.getContext(), editText);
                        // Cursor goes to the end of the prefilled description so new text is
                        // appended.
                        editText.setSelection(editText.getText().length());
                    }
                })
                .show();
    }

    @NonNull private View getConfiguredView() {
        // Inflated against parentView without attaching, so parentView must be a ViewGroup; the
        // transparent background lets the dialog's own background show.
        DialogEditTextMultilineBinding binding =
                DialogEditTextMultilineBinding.inflate(LayoutInflater.from(parentView.getContext()),
                        (ViewGroup) parentView, false);
        final View view = binding.getRoot();
        view.setBackgroundColor(Color.TRANSPARENT);
        final AppCompatEditText text = view.findViewById(R.id.text);
        text.setText(description);
        text.setHint(R.string.add_description);
        return view;
    }
}
