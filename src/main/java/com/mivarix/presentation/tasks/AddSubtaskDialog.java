/*
 * Shows a dialog with one text field for naming a new subtask under the task id given to
 * setTaskId, then hands a non-empty name to AddSubtaskPresenter. Callers set the task id and
 * parent view through the chained setters before calling show. show uses parentView both for its
 * context and as the inflation parent. The keyboard is raised when the dialog appears and is
 * hidden on either button before the dialog is dismissed.
 */
package com.mivarix.presentation.tasks;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivarix.R;
import com.mivarix.databinding.DialogEditTextBinding;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class AddSubtaskDialog {

  private AddSubtaskPresenter presenter;
  private KeyboardDisplayer keyboardDisplayer;
  private View parentView;
  /**
   * Stays 0 when setTaskId is not called before show.
   */
  private long taskId;

  @Inject
  AddSubtaskDialog(AddSubtaskPresenter presenter, KeyboardDisplayer keyboardDisplayer) {
    this.presenter = presenter;
    this.keyboardDisplayer = keyboardDisplayer;
  }

  public AddSubtaskDialog setTaskId(long taskId) {
    this.taskId = taskId;
    return this;
  }

  public AddSubtaskDialog setParentView(View parentView) {
    this.parentView = parentView;
    return this;
  }

  public void show() {
    final View view = getConfiguredView();

    final AppCompatEditText editText = view.findViewById(R.id.text);
    new CustomAlertDialogBuilder(parentView.getContext())
        .setTitle(R.string.add_subtask)
        .setView(view)
        .setCancelable(true)
        .setPositiveButton(R.string.done_caps,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // An empty name sets an error on the field and returns without calling the
                // presenter or dismissing. A name made only of spaces is not empty, so it is
                // passed on.
                String taskName = editText.getText().toString();
                if (taskName.isEmpty()) {
                  editText.setError(view.getContext().getString(R.string.empty_subtask_error));
                  return;
                }
                presenter.addSubtask(taskId, taskName);
                keyboardDisplayer.hideKeyboard(editText);
                dialog.dismiss();
              }
            })
        .setNegativeButton(R.string.cancel_caps,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                keyboardDisplayer.hideKeyboard(editText);
                dialog.dismiss();
              }
            })
        .setOnShowListener(new DialogInterface.OnShowListener() {
          @Override
          public void onShow(DialogInterface dialog) {
            keyboardDisplayer.showKeyboard(view.getContext(), editText);
          }
        })
        .show();
  }

  private View getConfiguredView() {
    LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
    // parentView must be a ViewGroup for this cast. With attach set to false, the parent only
    // supplies layout parameters, and the dialog's setView attaches the returned view.
    View rootView = DialogEditTextBinding.inflate(inflater, (ViewGroup) parentView, false)
        .getRoot();
    rootView.setBackgroundColor(Color.TRANSPARENT);

    AppCompatEditText editText = rootView.findViewById(R.id.text);
    editText.setHint(R.string.write_a_subtask_name);
    return rootView;
  }
}
