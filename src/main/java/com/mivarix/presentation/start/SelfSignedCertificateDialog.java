/*
 * Warns that the login hit a self-signed certificate and lets the user retry. show() builds a
 * cancellable alert: OK runs presenter.performLogin with the Login set through setLoginInfo, and
 * Cancel only dismisses. setLoginInfo must be called before the user presses OK, or performLogin
 * receives null.
 */
package com.mivarix.presentation.start;

import android.app.Activity;
import android.content.DialogInterface;

import com.mivarix.R;
import com.mivarix.domain.usecases.login.Login;
import com.mivarix.presentation.SelfSignedLoginPresenter;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

class SelfSignedCertificateDialog {

  private SelfSignedLoginPresenter presenter;
  private Activity activity;
  private Login loginInfo;

  SelfSignedCertificateDialog(Activity activity, SelfSignedLoginPresenter presenter) {
    this.activity = activity;
    this.presenter = presenter;
  }

  /**
   * Returns this, so a caller can set the login and call show() in one chain.
   */
  public SelfSignedCertificateDialog setLoginInfo(Login loginInfo) {
    this.loginInfo = loginInfo;
    return this;
  }

  public void show() {
    new CustomAlertDialogBuilder(activity).setTitle(R.string.error_in_process)
        .setMessage(R.string.login_alert_self_signed_certificate)
        .setCancelable(true)
        .setPositiveButton(R.string.ok_caps, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            // loginInfo is read when OK is clicked, not when show() runs, so a later setLoginInfo
            // call changes what gets sent. The login starts before the dialog is dismissed.
            presenter.performLogin(loginInfo);
            dialogInterface.dismiss();
          }
        })
        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        })
        .show();
  }
}
