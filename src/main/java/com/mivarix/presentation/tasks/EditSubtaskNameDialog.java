/*
 * Shows a cancelable dialog with a multiline field filled with a subtask's name, and on confirm
 * sends a non-empty, changed name to the presenter. setSubtask and setParentView must both run
 * before show(). show() and getConfiguredView read the subtask's name and id and the parent view's
 * context. The keyboard is opened when the dialog appears and closed by either button that
 * dismisses it.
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
import com.mivarix.domain.entities.Subtask;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class EditSubtaskNameDialog {
    private Subtask subtask;
    private View parentView;
    private EditSubtaskNamePresenter presenter;
    private KeyboardDisplayer keyboardDisplayer;

    @Inject
    EditSubtaskNameDialog(EditSubtaskNamePresenter presenter, KeyboardDisplayer keyboardDisplayer) {
        this.presenter = presenter;
        this.keyboardDisplayer = keyboardDisplayer;
    }

    public EditSubtaskNameDialog setSubtask(Subtask subtask) {
        this.subtask = subtask;
        return this;
    }

    public EditSubtaskNameDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public void show() {
        // Looked up in the same view passed to setView, so the button handlers read what the user
        // typed.
        final View view = getConfiguredView();
        final AppCompatEditText editText = view.findViewById(R.id.text);

        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.edit_subtask)
                .setView(view)
                .setCancelable(true)
                .setPositiveButton(R.string.done_caps, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        final String newName = editText.getText().toString();

                        // An empty field gets an inline error, and this branch neither calls
                        // dismiss nor sends a rename. A whitespace-only name such as " " is not
                        // empty and passes.
                        if (!newName.isEmpty()) {
                            // An unchanged name sends nothing but still closes the dialog; for
                            // example, confirming "Buy milk" for a subtask already named "Buy
                            // milk" only dismisses.
                            if (!newName.equals(subtask.getName())) {
                                presenter.editSubtaskName(subtask.getId(), newName);
                            }

                            keyboardDisplayer.hideKeyboard(editText);
                            dialog.dismiss();
                        } else {
                            editText.setError(view.getContext()
                                    .getString(R.string.empty_subtask_error));
                        }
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
                        // Cursor goes to the end of the prefilled text; for "Buy milk" that is
                        // position 8, so typing appends rather than inserting at the start.
                        keyboardDisplayer.showKeyboard(view.getContext(), editText);
                        editText.setSelection(editText.getText().length());
                    }
                })
                .show();
    }

    @NonNull private View getConfiguredView() {
        // Inflated against parentView without attaching, so the dialog owns the view; parentView
        // must be a ViewGroup or this cast throws ClassCastException.
        DialogEditTextMultilineBinding binding =
                DialogEditTextMultilineBinding.inflate(LayoutInflater.from(parentView.getContext()),
                        (ViewGroup) parentView, false);
        final View view = binding.getRoot();
        // Transparent so the dialog's own background shows behind the field.
        view.setBackgroundColor(Color.TRANSPARENT);
        final AppCompatEditText text = view.findViewById(R.id.text);
        text.setText(subtask.getName());
        text.setHint(R.string.write_a_subtask_name);
        return view;
    }
}
