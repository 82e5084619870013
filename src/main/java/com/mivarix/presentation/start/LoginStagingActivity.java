/*
 * Runs a login form for a chosen host, where the user gives either an email and password or a
 * refresh token. Text watchers on all four fields keep the login button enabled only while the
 * form can produce a request. A click builds a PasswordLogin or RefreshTokenLogin from the fields
 * and hands it to a new StagingSelfSignedLoginPresenter. The first attempt assumes the host
 * certificate is not self-signed; notifySelfSignedCertificate rebuilds the request with that flag
 * set and offers it through a dialog. The injected presenter only serves the forgot-password link.
 */
package com.mivarix.presentation.start;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.ActivityLoginStagingBinding;
import com.mivarix.domain.entities.AuthMode;
import com.mivarix.domain.usecases.login.Login;
import com.mivarix.domain.usecases.login.PasswordLogin;
import com.mivarix.domain.usecases.login.RefreshTokenLogin;
import com.mivarix.presentation.BaseActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.view.ProgressBar;
import com.mivarix.widgets.Snackbar;

import javax.inject.Inject;

public class LoginStagingActivity extends BaseActivity {
  /**
   * Flag passed when the host is treated as using a self-signed certificate; the default below is
   * its negation, false.
   */
  private static final boolean HOST_IS_SELF_SIGNED_CERTIFICATES = true;
  private static final boolean DEFAULT_HOST_IS_SELF_SIGNED_CERTIFICATES = !HOST_IS_SELF_SIGNED_CERTIFICATES;

  private ActivityLoginStagingBinding binding;
  private View rootView;
  private EditText hostView;
  private EditText authTokenView;
  private EditText emailView;
  private EditText passwordView;
  private Button buttonLogin;
  private AppCompatImageView logo;
  private ProgressBar loadingProgressBar;

  @Inject LoginStagingPresenter presenter;

  /**
   * Watchers are attached before initializeActivity fills the host field, so that text change
   * already runs the button check. Injection happens after the listeners are set, so the presenter
   * stays null until then.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityLoginStagingBinding.inflate(getLayoutInflater());
    rootView = binding.rootView;
    hostView = binding.host;
    hostView.addTextChangedListener(evaluateButtonWatcher);
    authTokenView = binding.authToken;
    authTokenView.addTextChangedListener(evaluateButtonWatcher);
    emailView = binding.email;
    emailView.addTextChangedListener(evaluateButtonWatcher);
    passwordView = binding.password;
    passwordView.addTextChangedListener(evaluateButtonWatcher);
    buttonLogin = binding.login;
    buttonLogin.setOnClickListener(view -> onLoginClick());
    logo = binding.logo;
    loadingProgressBar = binding.progressbarLoading;

    binding.forgotPassword.setOnClickListener(view -> onForgotPasswordClick());

    setContentView(binding.getRoot());
    initializeInjection();
    initializeActivity();
    configureDrawablesInEditTextsUnderLollipop();
  }

  private void initializeInjection() {
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  private void initializeActivity() {
    hostView.setText("https://tasks.example");
  }

  void onForgotPasswordClick() {
    presenter.goToForgotPassword();
  }

  void onLoginClick() {
    performLogin(DEFAULT_HOST_IS_SELF_SIGNED_CERTIFICATES);
  }

  /**
   * Enables login when the host is filled and either both email and password or the token are
   * filled. Example: with only host and token filled this gives true && (false || true), so the
   * button is enabled; with host and email but no password or token it gives false.
   */
  void onAfterTextChanged() {
    boolean isFirstPartOfOauthForm = !isEmpty(hostView);
    boolean isSecondPartOfOauthForm = !isEmpty(emailView) && !isEmpty(passwordView);
    boolean isThirdPartOfOauthForm = !isEmpty(authTokenView);

    boolean isEnabled = isFirstPartOfOauthForm && (isSecondPartOfOauthForm || isThirdPartOfOauthForm) ;
    buttonLogin.setEnabled(isEnabled);
  }

  /**
   * Counts any character, spaces included, as content.
   */
  boolean isEmpty(EditText editText) {
    return editText.getText().length() < 1;
  }

  void notifyError(int resId) {
    hideLoadingProgressBar();
    showSnackBar(getString(resId));
  }

  /**
   * A token that is missing or only whitespace selects a password login; otherwise a refresh-token
   * login is built from the untrimmed token text. Both use OAUTH mode and the same host and
   * username fields.
   */
  private Login getLoginInfo(boolean hostSelfSignedCertificate) {
    if (authTokenView == null || authTokenView.getText() == null || authTokenView.getText().toString().trim().isEmpty()) {
      PasswordLogin.Builder loginInfo = new PasswordLogin.Builder();

      loginInfo
          .setPassword(passwordView.getText().toString())
          .setHost(hostView.getText().toString())
          .setUsername(emailView.getText().toString())
          .setAuthMode(AuthMode.OAUTH)
          .setIsHostSelfSignedCertificate(hostSelfSignedCertificate);

      return loginInfo.build();
    } else {
      RefreshTokenLogin.Builder loginInfo = new RefreshTokenLogin.Builder();

      loginInfo
          .setRefreshToken(authTokenView.getText().toString())
          .setHost(hostView.getText().toString())
          .setUsername(emailView.getText().toString())
          .setAuthMode(AuthMode.OAUTH)
          .setIsHostSelfSignedCertificate(hostSelfSignedCertificate);

      return loginInfo.build();
    }
  }

  /**
   * Hides the progress bar and shows a dialog with a request rebuilt from the fields as they are
   * now, this time with the self-signed flag set to true.
   */
  void notifySelfSignedCertificate() {
    hideLoadingProgressBar();

    new SelfSignedCertificateDialog(this, new StagingSelfSignedLoginPresenter(this))
      .setLoginInfo(getLoginInfo(HOST_IS_SELF_SIGNED_CERTIFICATES))
      .show();
  }

  /**
   * Each login builds a fresh StagingSelfSignedLoginPresenter bound to this activity.
   */
  private void performLogin(boolean hostSelfSignedCertificate) {
    Login loginInfo = getLoginInfo(hostSelfSignedCertificate);
    new StagingSelfSignedLoginPresenter(this).performLogin(loginInfo);
  }

  /**
   * Hides the logo and disables the button while a request runs; hideLoadingProgressBar undoes all
   * three changes.
   */
  public void showLoadingProgressBar() {
    logo.setVisibility(View.GONE);
    loadingProgressBar.setVisibility(View.VISIBLE);
    buttonLogin.setEnabled(false);
  }

  private void hideLoadingProgressBar() {
    logo.setVisibility(View.VISIBLE);
    loadingProgressBar.setVisibility(View.GONE);
    buttonLogin.setEnabled(true);
  }

  private void showSnackBar(CharSequence text) {
    Snackbar.make(rootView, text, 0)
        .setBackgroundColor(getResources().getColor(R.color.black_opacity_66))
        .show();
  }

  private void configureDrawablesInEditTextsUnderLollipop() {
  }

  /**
   * Only afterTextChanged does any work; it re-evaluates the button after every edit to any of the
   * four fields.
   */
  private TextWatcher evaluateButtonWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      onAfterTextChanged();
    }
  };
}
