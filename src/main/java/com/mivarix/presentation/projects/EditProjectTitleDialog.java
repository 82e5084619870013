/*
 * Shows a dialog with one text field, prefilled with a project's current title, and saves an
 * edited title through EditProjectTitlePresenter. Callers set the id, the current title, the
 * parent view and an optional callback, then call show(). The stored title is both the initial
 * text and the baseline for spotting a change. Done rejects an empty entry, closes without saving
 * when the text equals the baseline, and otherwise saves, notifies the callback and closes. The
 * keyboard is shown when the dialog appears and hidden on each button path that closes it.
 */
package com.mivarix.presentation.projects;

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

public class EditProjectTitleDialog {

  private View parentView;
  private EditProjectTitlePresenter presenter;
  private KeyboardDisplayer keyboardDisplayer;
  private long projectId;
  private String title;
  private Callback callback;

  @Inject EditProjectTitleDialog(EditProjectTitlePresenter presenter,
      KeyboardDisplayer keyboardDisplayer) {
    this.presenter = presenter;
    this.keyboardDisplayer = keyboardDisplayer;
  }

  EditProjectTitleDialog setProjectId(long projectId) {
    this.projectId = projectId;
    return this;
  }

  EditProjectTitleDialog setProjectTitle(String title) {
    this.title = title;
    return this;
  }

  EditProjectTitleDialog setParentView(View parentView) {
    this.parentView = parentView;
    return this;
  }

  EditProjectTitleDialog setOnTitleChangedCallback(Callback callback) {
    this.callback = callback;
    return this;
  }

  void show() {
    View view = getConfiguredView();
    // The listeners receive this same field instance, so they all read and write one input.
    final AppCompatEditText input = (AppCompatEditText) view.findViewById(R.id.text);

    new CustomAlertDialogBuilder(parentView.getContext()).setTitle(R.string.edit_title)
        .setView(view)
        .setCancelable(true)
        .setPositiveButton(R.string.done_caps, getOnPositiveClickListener(view, input))
        .setNegativeButton(R.string.cancel_caps, getOnCancelClickListener(input))
        .setOnShowListener(getOnShowListener(view, input))
        .show();
  }

  private DialogInterface.OnClickListener getOnPositiveClickListener(final View parent,
      final AppCompatEditText input) {
    return new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        String title = input.getText().toString();
        // Only an exactly empty string is rejected; a title made of spaces passes and is saved as
        // typed.
        if (title.isEmpty()) {
          String error = parent.getContext().getString(R.string.empty_title_error);
          input.setError(error);
          return;
        }
        // The comparison is exact and case-sensitive, so changing "Plan" to "plan" counts as a
        // change and is saved.
        if (EditProjectTitleDialog.this.title.equals(title)) {
          keyboardDisplayer.hideKeyboard(input);
          dialog.dismiss();
          return;
        }
        // The callback runs once changeProjectTitle returns and receives the typed title; it is
        // not tied to any result of the change.
        presenter.changeProjectTitle(projectId, title);
        keyboardDisplayer.hideKeyboard(input);
        if (callback != null) {
          callback.onTitleChanged(title);
        }
        dialog.dismiss();
      }
    };
  }

  private DialogInterface.OnClickListener getOnCancelClickListener(final AppCompatEditText input) {
    return new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        keyboardDisplayer.hideKeyboard(input);
        dialog.dismiss();
      }
    };
  }

  private DialogInterface.OnShowListener getOnShowListener(final View view, final AppCompatEditText input) {
    return new DialogInterface.OnShowListener() {
      @Override public void onShow(DialogInterface dialog) {
        keyboardDisplayer.showKeyboard(view.getContext(), input);
        // Puts the cursor after the prefilled text, at index 4 for "Plan", so typing appends.
        input.setSelection(input.getText().length());
      }
    };
  }

  private View getConfiguredView() {
    ViewGroup parent = ((ViewGroup) this.parentView);
    // parentView must be a ViewGroup or the cast above throws. Inflating with that parent but
    // attachToRoot false gives the view the parent's layout params without adding it to the
    // parent; the dialog hosts it instead.
    DialogEditTextBinding binding =  DialogEditTextBinding.inflate(LayoutInflater.from(parentView.getContext()), parent, false);
    View view = binding.getRoot();
    view.setBackgroundColor(Color.TRANSPARENT);

    AppCompatEditText input = ((AppCompatEditText) view.findViewById(R.id.text));
    input.setText(this.title);
    input.setHint(R.string.add_title);
    return view;
  }

  interface Callback {
    void onTitleChanged(String title);
  }
}
