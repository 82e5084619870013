/*
 * Screen where the user types the password for an email that arrives as the extraEmail intent
 * extra. The Next button and the keyboard Done or Enter action build a PasswordLogin from that
 * email, the typed password and the application's current host. They hand it to the injected
 * presenter, which answers through notifyLoginSuccess, notifyError or
 * showValidateTwoFactorAuthenticationDialog. Forgot password and back are passed on to the
 * presenter and to the normal back handling.
 */
package com.mivarix.presentation.start;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.ActivityEnterPasswordBinding;
import com.mivarix.domain.entities.AuthMode;
import com.mivarix.domain.entities.Host;
import com.mivarix.domain.usecases.login.PasswordLogin;
import com.mivarix.presentation.BaseActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.widgets.Snackbar;

import javax.inject.Inject;

public class PasswordLoginActivity extends BaseActivity {

  @Inject PasswordLoginPresenter presenter;
  @Inject KeyboardDisplayer keyboardDisplayer;
  @Inject ValidateTwoFactorAuthenticationCodeDialog validateTwoFactorAuthenticationCodeDialog;
  EditText passwordEditText;
  FloatingActionButton nextFAB;
  private String email;
  public static final String EXTRA_EMAIL = "extraEmail";
  private ActivityEnterPasswordBinding binding;

  private PasswordLogin loginInfo;

  /**
   * Injecting in the constructor, before onCreate, means presenter, keyboardDisplayer and the
   * two-factor dialog are set before any click or editor listener can use them.
   */
  public PasswordLoginActivity() {
    inject();
  }

  /**
   * Returns false when there are no extras or the email key is absent. The email read at the end
   * of onCreate calls getExtras() with no null check, so it assumes the extras this check
   * requires.
   */
  @Override protected boolean onCheckPrecondition(Bundle extras) {
    return extras != null && extras.containsKey(EXTRA_EMAIL);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityEnterPasswordBinding.inflate(getLayoutInflater());
    passwordEditText = binding.edittextPassword;
    passwordEditText.setOnEditorActionListener((textView, i, keyEvent) -> onDonePressed(i, keyEvent));
    nextFAB = binding.nextButton;
    nextFAB.setOnClickListener(v -> onNext());
    binding.forgotPassword.setOnClickListener(v -> onForgotPasswordClick());

    binding.back.setOnClickListener(v -> backButton());

    setContentView(binding.getRoot());
    // The email is read once here, and every later login attempt reuses this field.
    email = getIntent().getExtras().getString(EXTRA_EMAIL);
  }

  void onNext() {
    login();
  }

  /**
   * Starts a login on the IME Done action, or on an Enter key down event. Returning
   * true marks the editor action as handled.
   */
  boolean onDonePressed(int actionId, KeyEvent event) {
    // Example: pressing Enter sends ACTION_DOWN, which is true and starts a login. The matching
    // ACTION_UP gives false unless actionId is IME_ACTION_DONE, so one key press does not start
    // two logins.
    boolean keepGoing =
        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
            && event.getAction() == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE;

    if (keepGoing) {
      login();
    }
    return keepGoing;
  }

  void onForgotPasswordClick() {
    presenter.processForgotPassword();
  }

  public void showValidateTwoFactorAuthenticationDialog() {
    // Hands the dialog the loginInfo from the most recent login() call, so the code the user
    // enters is checked against the same credentials.
    validateTwoFactorAuthenticationCodeDialog.setPresenter(presenter).setLoginInfo(loginInfo).show(this);
  }

  /**
   * The auth mode is always OAUTH here. The host is sent as its URI string, together with the
   * host's self-signed certificate flag.
   */
  private PasswordLogin getLoginInfo(Host host) {
    return new PasswordLogin.Builder().setUsername(email)
        .setPassword(passwordEditText.getText().toString())
        .setHost(host.getHostUri().toString())
        .setAuthMode(AuthMode.OAUTH)
        .setIsHostSelfSignedCertificate(host.isSelfSignedCertificates())
        .build();
  }

  /**
   * The password field loses focus first. Then the presenter resumes navigation on the DEFAULT
   * route, and only after that does finish() close this screen.
   */
  void notifyLoginSuccess() {
    passwordEditText.clearFocus();
    presenter.processLoginSuccess();
    finish();
  }

  public void notifyError(int messageId) {
    // The snackbar is attached to the Next button's view, and messageId must be a string resource
    // because it goes through getString.
    Snackbar.make(nextFAB, getString(messageId), 0)
        .setBackgroundColor(getResources().getColor(R.color.black_opacity_66))
        .show();
  }

  public void backButton() {
    onBackPressed();
  }

  private void login() {
    keyboardDisplayer.hideKeyboard(this);
    // Rebuilt on every attempt from the current password text, for the host that the sign-up's
    // account check stored. It is kept in a field because the two-factor dialog needs it later.
    loginInfo = getLoginInfo(Application.getInstance().getHostConfiguration().getHost());
    // The presenter clears the application caches before each request, so every retry starts from
    // a cleared state.
    presenter.performLogin(loginInfo);
  }

  private void inject() {
    // Builds a new activity component for each activity object, joining the application-wide
    // component with an ActivityModule that wraps this activity, and then fills the @Inject
    // fields.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }
}
