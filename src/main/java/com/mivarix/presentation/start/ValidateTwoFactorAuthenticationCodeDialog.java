/*
 * Shows a non-cancelable alert dialog that asks for a two-factor authentication code and hands the
 * typed code to a presenter. A caller sets the presenter, the login info and, optionally, a cancel
 * listener through the chained setters, then calls show. The button listeners built in show read
 * those fields only when a button is pressed, so the setters must have run before the user acts. A
 * non-empty code goes to the presenter and the dialog is dismissed. An empty one only marks the
 * field with an error. Cancel hides the presenter's progress bar and then notifies the listener.
 */
package com.mivarix.presentation.start;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivarix.R;
import com.mivarix.databinding.DialogValidateTwoFactorCodeBinding;
import com.mivarix.domain.usecases.login.PasswordLogin;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class ValidateTwoFactorAuthenticationCodeDialog {

    /**
     * Used only as the parent argument for the binding inflate in getConfiguredView, where it is
     * cast to ViewGroup, so it must be a ViewGroup or null.
     */
    private View parentView;
    private final KeyboardDisplayer keyboardDisplayer;
    private PasswordLogin login;
    /**
     * Optional: the cancel listener checks for null and skips the call when nothing was set.
     */
    private OnCancelButtonListener onCancelButtonListener;
    /**
     * Must be set before either button is pressed, because both listeners call it without a null
     * check.
     */
    private TwoFactorAuthenticationPresenter presenter;

    @Inject
    ValidateTwoFactorAuthenticationCodeDialog(KeyboardDisplayer keyboardDisplayer) {
        this.keyboardDisplayer = keyboardDisplayer;
    }

    public ValidateTwoFactorAuthenticationCodeDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public ValidateTwoFactorAuthenticationCodeDialog setOnCancelButtonListener(OnCancelButtonListener onCancelButtonListener) {
        this.onCancelButtonListener = onCancelButtonListener;
        return this;
    }

    public ValidateTwoFactorAuthenticationCodeDialog setPresenter(TwoFactorAuthenticationPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public ValidateTwoFactorAuthenticationCodeDialog setLoginInfo(PasswordLogin login) {
        this.login = login;
        return this;
    }

    /**
     * The same editText instance is passed to all three listeners, so the submit, cancel and show
     * handlers all read and act on one field.
     */
    public void show(Context context) {

        View view = getConfiguredView(context);
        AppCompatEditText editText = view.findViewById(R.id.text);
        CustomAlertDialogBuilder customAlertDialogBuilder = new CustomAlertDialogBuilder(context);
        // Because the dialog is not cancelable, it is meant to close through its buttons, and the
        // cancel button is what runs the progress-bar and listener cleanup.
        customAlertDialogBuilder
                .setTitle(R.string.two_factor_authentication)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.submit_caps, getOnPositiveClickListener(view, editText))
                .setNegativeButton(R.string.cancel_caps, getOnCancelClickListener(editText))
                .setOnShowListener(getOnShowListener(view, editText))
                .show();
    }

    private DialogInterface.OnClickListener getOnPositiveClickListener(
            View view,
            AppCompatEditText editText) {

        return (dialogInterface, i) -> {
            String code = editText.getText().toString();
            // The text is not trimmed, so a code made only of spaces counts as non-empty and is
            // sent to the presenter.
            if (code.isEmpty()) {
                editText.setError(view.getContext().getString(R.string.empty_title_error));
            } else {
                // The presenter is called before the keyboard is hidden and the dialog dismissed,
                // with whatever login was last passed to setLoginInfo.
                presenter.validateTwoFactorAuthenticationCode(login, code);
                keyboardDisplayer.hideKeyboard(editText);
                dialogInterface.dismiss();
            }
        };
    }

    private DialogInterface.OnClickListener getOnCancelClickListener(
            AppCompatEditText editText) {

        return (dialogInterface, i) -> {
            keyboardDisplayer.hideKeyboard(editText);
            // The listener runs last, after the dialog is dismissed, so whatever it starts happens
            // with the dialog already gone.
            presenter.hideLoadingProgressBar();
            dialogInterface.dismiss();

            if (onCancelButtonListener != null) {
                onCancelButtonListener.onCancelButtonClicked();
            }
        };
    }

    private DialogInterface.OnShowListener getOnShowListener(
            View view,
            AppCompatEditText editText) {

        return dialogInterface -> {
            // The keyboard opens as the dialog appears, and the cursor goes to the end of any
            // existing text; for an empty field that is position 0.
            keyboardDisplayer.showKeyboard(view.getContext(), editText);
            editText.setSelection(editText.getText().length());
        };
    }

    /**
     * The returned view is inflated with no parent and given a transparent background, so the
     * dialog's own background shows behind it.
     */
    private View getConfiguredView(Context context) {
        DialogValidateTwoFactorCodeBinding.inflate(LayoutInflater.from(context), (ViewGroup) parentView, false);
        View view = View.inflate(context, R.layout.dialog_validate_two_factor_code, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }

    public interface OnCancelButtonListener {
        void onCancelButtonClicked();
    }
}
