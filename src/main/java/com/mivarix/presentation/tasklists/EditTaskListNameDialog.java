/*
 * Shows a dialog for renaming a tasklist, prefilled with its current title. Callers set the
 * tasklist, its title and a parent view through the chained setters, then call show. The Done
 * button rejects an empty name, closes when the name is unchanged, or passes the new name to
 * EditTaskListNamePresenter before closing.
 */
package com.mivarix.presentation.tasklists;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivarix.R;
import com.mivarix.databinding.DialogEditTextMultilineBinding;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class EditTaskListNameDialog {

    /**
     * Supplies the context for the dialog and the parent used when inflating its layout; it must
     * be set before show.
     */
    private View parentView;
    private EditTaskListNamePresenter presenter;
    private KeyboardDisplayer keyboardDisplayer;
    private TasklistMVO taskList;
    /**
     * The current name; it fills the text box and is what the Done handler compares against, so it
     * must be set before Done is pressed.
     */
    private String title;

    @Inject
    public EditTaskListNameDialog(EditTaskListNamePresenter presenter,
                                  KeyboardDisplayer keyboardDisplayer) {
        this.presenter = presenter;
        this.keyboardDisplayer = keyboardDisplayer;
    }

    public EditTaskListNameDialog setTaskList(TasklistMVO taskList) {
        this.taskList = taskList;
        return this;
    }

    public EditTaskListNameDialog setTaskListTitle(String title) {
        this.title = title;
        return this;
    }

    public EditTaskListNameDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public void show() {
        final View view = getConfiguredView();
        final AppCompatEditText editText = view.findViewById(R.id.text);
        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.edit_task_list_name)
                .setView(view)
                .setCancelable(true)
                .setPositiveButton(R.string.done_caps, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The text is taken as typed, without trimming, so a name of only spaces
                        // is not empty and is sent on as a change.
                        String editTextTitle = editText.getText().toString();
                        // Empty text only sets an error on the field; a name equal to the old
                        // title closes the dialog without calling the presenter, and any other
                        // name is sent on.
                        if (editTextTitle.isEmpty()) {
                            editText.setError(
                                    view.getContext().getString(R.string.empty_task_list_name_error)
                            );
                        } else if (title.equals(editTextTitle)) {
                            keyboardDisplayer.hideKeyboard(editText);
                            dialog.dismiss();
                        } else {
                            presenter.editTaskListName(taskList, editTextTitle);
                            keyboardDisplayer.hideKeyboard(editText);
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        keyboardDisplayer.hideKeyboard(editText);
                        dialog.dismiss();
                    }
                })
                .setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // Opens the keyboard once the dialog is showing, then moves the cursor
                        // after the prefilled name.
                        keyboardDisplayer.showKeyboard(view.getContext(), editText);
                        editText.setSelection(editText.getText().length());
                    }
                })
                .show();
    }

    private View getConfiguredView() {
        // parentView is cast to ViewGroup, so it must be one; the layout takes it as parent for
        // layout params but is not attached, since attachToParent is false.
        DialogEditTextMultilineBinding binding = DialogEditTextMultilineBinding
                .inflate(LayoutInflater.from(parentView.getContext()), (ViewGroup) parentView, false);
        LinearLayout linearLayout = binding.getRoot();
        linearLayout.setBackgroundColor(Color.TRANSPARENT);

        AppCompatEditText editText = linearLayout.findViewById(R.id.text);
        editText.setText(title);
        editText.setHint(R.string.write_a_task_list_name);

        return linearLayout;
    }
}
