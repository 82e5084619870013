/*
 * Shows a cancelable dialog with a field filled with a task title. On confirm it rejects an empty
 * entry with an inline error and sends only a changed title to the presenter. setTaskId,
 * setTaskTitle and setParentView must run before show(). The confirm handler calls title.equals,
 * and the view is inflated from the parent view's context and cast to a ViewGroup. The keyboard
 * opens when the dialog appears and closes whenever a button dismisses it.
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

public class EditTaskTitleDialog {
    private long taskId;
    /**
     * Must be non-null by the time confirm is pressed, since the typed text is compared against it
     * with title.equals.
     */
    private String title;
    private View parentView;
    private EditTaskTitlePresenter presenter;
    private KeyboardDisplayer keyboardDisplayer;

    @Inject
    public EditTaskTitleDialog(EditTaskTitlePresenter presenter,
            KeyboardDisplayer keyboardDisplayer) {

        this.presenter = presenter;
        this.keyboardDisplayer = keyboardDisplayer;
    }

    public EditTaskTitleDialog setTaskId(long taskId) {
        this.taskId = taskId;
        return this;
    }

    public EditTaskTitleDialog setTaskTitle(String title) {
        this.title = title;
        return this;
    }

    public EditTaskTitleDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public void show() {
        final View view = getConfiguredView();
        final AppCompatEditText editText = view.findViewById(R.id.text);

        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.edit_title)
                .setView(view)
                .setCancelable(true)
                .setPositiveButton(R.string.done_caps, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        final String newTitle = editText.getText().toString();
                        // Checked in order: empty text shows an error and returns without
                        // dismissing, then unchanged text closes without a presenter call. For a
                        // title "Plan trip", typing "Plan trip" just closes. Typing "Plan trips"
                        // reaches changeTaskTitle(taskId, "Plan trips").
                        if (newTitle.isEmpty()) {
                            editText.setError(view.getContext().getString(R.string.empty_title_error));
                            return;
                        } else if (title.equals(newTitle)) {
                            keyboardDisplayer.hideKeyboard(editText);
                            dialog.dismiss();
                            return;
                        }

                        // Only reached for a non-empty title that differs from the stored one.
                        presenter.changeTaskTitle(taskId, newTitle);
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
                        // Cursor goes to the end of the prefilled title so new text is appended.
                        editText.setSelection(editText.getText().length());
                    }
                })
                .show();
    }

    @NonNull private View getConfiguredView() {
        // Inflated against parentView without attaching, so parentView must be a ViewGroup. The
        // transparent background below lets the dialog's own background show.
        DialogEditTextMultilineBinding binding =
                DialogEditTextMultilineBinding.inflate(LayoutInflater.from(parentView.getContext()),
                        (ViewGroup) parentView, false);
        final View view = binding.getRoot();
        view.setBackgroundColor(Color.TRANSPARENT);
        final AppCompatEditText text = view.findViewById(R.id.text);
        text.setText(title);
        text.setHint(R.string.add_title);
        return view;
    }
}
