/*
 * Shows an alert dialog with two text fields prefilled with the current user's first and last
 * name, and sends a changed name to the presenter. Callers configure it fluently with
 * setParentView, setMeUser and optionally setOnResultListener, then call show. show and
 * getConfiguredView read parentView and userMe, so both must be set first. When the presenter
 * reports a successful update, the new user data is forwarded to the listener set here.
 */
package com.mivarix.presentation.settings;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mivarix.R;
import com.mivarix.databinding.DialogDoubleEditTextBinding;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class EditUserFullNameDialog {

  /**
   * Supplies the prefilled names and serves as the baseline for deciding whether anything changed.
   */
  private UserMVO userMe;
  /**
   * Provides the Context for strings and inflation and serves as the inflation parent. It is cast
   * to ViewGroup, so it must be one.
   */
  private View parentView;

  private EditUserFullNamePresenter presenter;
  private KeyboardDisplayer keyboardDisplayer;

  /**
   * May stay null, because the bridge registered on the presenter checks it before forwarding.
   */
  private OnResultListener onResultListener;

  @Inject
  public EditUserFullNameDialog(EditUserFullNamePresenter presenter,
      KeyboardDisplayer keyboardDisplayer) {
    this.presenter = presenter;
    this.keyboardDisplayer = keyboardDisplayer;
  }

  public EditUserFullNameDialog setParentView(View view) {
    this.parentView = view;
    return this;
  }

  public EditUserFullNameDialog setMeUser(UserMVO userMe) {
    this.userMe = userMe;
    return this;
  }

  /**
   * The bridge reads onResultListener each time it fires, so a later call that replaces the
   * listener takes effect. Each call also registers a fresh bridge on the presenter.
   */
  public EditUserFullNameDialog setOnResultListener(OnResultListener listener) {
    this.onResultListener = listener;
    presenter.setOnResultListener(new EditUserFullNamePresenter.OnResultListener() {
      @Override public void onUpdatedInfo(UserMVO userMvo) {
        if (onResultListener != null) {
          onResultListener.onUpdatedInfo(userMvo);
        }
      }
    });
    return this;
  }

  public void show() {
    // Each show inflates a fresh view, so text edited during a previous showing is not kept.
    View view = getConfiguredView();
    // R.id.text holds the first name and R.id.text2 the last name, matching the order in which
    // getConfiguredView fills them.
    final AppCompatEditText editTextFirstName = (AppCompatEditText) view.findViewById(R.id.text);
    final AppCompatEditText editTextLastName = (AppCompatEditText) view.findViewById(R.id.text2);

    new CustomAlertDialogBuilder(parentView.getContext()).setTitle(R.string.edit_user_full_name)
        .setView(view)
        .setCancelable(true)
        .setPositiveButton(R.string.done_caps, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            String firstName = editTextFirstName.getText().toString();
            String lastName = editTextLastName.getText().toString();
            boolean inputErrors = false;

            // Each field is validated on its own, so both errors can appear at once and the
            // presenter is not called. A name made only of spaces is not empty and passes.
            if (firstName.isEmpty()) {
              editTextFirstName.setError(view.getContext()
                  .getString(R.string.empty_title_error));
              inputErrors = true;
            }

            if (lastName.isEmpty()) {
              editTextLastName.setError(view.getContext()
                  .getString(R.string.empty_title_error));
              inputErrors = true;
            }

            if (!inputErrors) {
              // Unchanged input skips the update. With stored names X and Y and input X and Y,
              // only the keyboard is hidden. Changing either name calls setFullName.
              if (userMe.getFirstName()
                  .equals(firstName) && userMe.getLastName()
                  .equals(lastName)) {
                keyboardDisplayer.hideKeyboard(editTextFirstName);
                dialog.dismiss();
              } else {
                // The dialog is dismissed right after this call whatever the update's outcome.
                // Success reaches onResultListener through the presenter bridge.
                presenter.setFullName(firstName, lastName);
                keyboardDisplayer.hideKeyboard(editTextFirstName);
                dialog.dismiss();
              }
            }
          }
        })
        .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // Cancel hides the keyboard just as both confirm branches do, so every exit path
            // closes it.
            keyboardDisplayer.hideKeyboard(editTextFirstName);
            dialog.dismiss();
          }
        })
        .setOnShowListener(new DialogInterface.OnShowListener() {
          // Runs once the dialog is visible, so the keyboard targets a field that is on screen.
          // The cursor is then moved to the end of the prefilled first name.
          @Override public void onShow(DialogInterface dialog) {
            keyboardDisplayer.showKeyboard(view.getContext(), editTextFirstName);
            editTextFirstName.setSelection(editTextFirstName.getText()
                .length());
          }
        })
        .show();
  }

  private View getConfiguredView() {
    // Passing false inflates against parentView for layout params without attaching, because the
    // dialog adds the view itself.
    View dialogView = DialogDoubleEditTextBinding.inflate(
        LayoutInflater.from(parentView.getContext()),
        (ViewGroup) parentView,
        false).getRoot();

    // The transparent background lets the dialog's own background show behind the fields.
    dialogView.setBackgroundColor(Color.TRANSPARENT);
    AppCompatEditText editTextFirstName = (AppCompatEditText) dialogView.findViewById(R.id.text);
    AppCompatEditText editTextLastName = (AppCompatEditText) dialogView.findViewById(R.id.text2);
    TextInputLayout firstNameLayout =
        (TextInputLayout) dialogView.findViewById(R.id.firstNameWrapper);
    TextInputLayout lastNameLayout = (TextInputLayout) dialogView.findViewById(R.id.lastNameWrapper);

    // The names are read from userMe here, so a null userMe throws before any dialog appears.
    editTextFirstName.setText(userMe.getFirstName());
    firstNameLayout.setHint(parentView.getContext()
        .getString(R.string.first_name));

    editTextLastName.setText(userMe.getLastName());
    lastNameLayout.setHint(parentView.getContext()
        .getString(R.string.last_name));
    return dialogView;
  }

  /**
   * Receives the mapped user after the presenter reports a successful update.
   */
  interface OnResultListener {

    void onUpdatedInfo(UserMVO userMvo);
  }
}
