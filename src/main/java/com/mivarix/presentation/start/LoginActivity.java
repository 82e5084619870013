/*
 * Login screen for email-and-password sign-in, Google sign-in and the forgot-password link; it
 * also serves as the GoogleSignView for the presenter. onCreate binds the views, wires the text
 * watcher and click listeners, sets the content and registers the presenter with the Google API,
 * so the view fields are usable only after it runs. A password login builds a PasswordLogin from
 * the fields and keeps it for the two-factor dialog and for onActivityResult, where the presenter
 * processes every result. Showing progress and showing an error toggle the logo, spinner and login
 * button together.
 */
package com.mivarix.presentation.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.common.SignInButton;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.ActivityLoginBinding;
import com.mivarix.domain.entities.AuthMode;
import com.mivarix.domain.usecases.login.PasswordLogin;
import com.mivarix.presentation.BaseActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.ProgressBar;
import com.mivarix.presentation.view.dialogs.DialogSignupTerms;
import com.mivarix.widgets.Snackbar;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements GoogleSignView {

    /**
     * Always false here, so every password login built by this screen marks the host certificate
     * as not self-signed.
     */
    private static final boolean IS_HOST_SELF_SIGNED_CERTIFICATES = false;

    @Inject
    LoginPresenter presenter;
    @Inject
    KeyboardDisplayer keyboardDisplayer;
    @Inject
    DialogSignupTerms dialogSignupTerms;
    @Inject
    GoogleSignIn googleSignIn;
    @Inject
    SingleSignOn singleSignOn;
    @Inject
    ValidateTwoFactorAuthenticationCodeDialog validateTwoFactorAuthenticationCodeDialog;
    @Inject
    ManagedSpaceManager managedSpaceManager;

    private View rootLayout;
    private EditText emailEditText;
    private EditText passwordEditText;
    private Button buttonLogin;
    private AppCompatImageView logo;
    private ProgressBar loadingProgressBar;
    /**
     * Null until the first password login, so onActivityResult and the two-factor dialog can
     * receive null before then.
     */
    private PasswordLogin loginInfo;
    private SignInButton signInButton;

    private ActivityLoginBinding binding;

    /**
     * Only afterTextChanged acts: any edit in either field re-checks whether the login button can
     * be enabled.
     */
    private TextWatcher evaluateButtonWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //nothing to do
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //nothing to do
        }

        @Override
        public void afterTextChanged(Editable s) {
            evaluateButtonLoginEnableStatus();
        }
    };

    /**
     * Injection runs in the constructor, before onCreate, so presenter and the other injected
     * members are ready when onCreate calls registerOnGoogleApi.
     */
    public LoginActivity() {
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        rootLayout = binding.rootLayout;
        emailEditText = binding.email;
        emailEditText.addTextChangedListener(evaluateButtonWatcher);
        passwordEditText = binding.password;
        passwordEditText.addTextChangedListener(evaluateButtonWatcher);
        buttonLogin = binding.login;
        buttonLogin.setOnClickListener(v -> onSignInClick());
        logo = binding.logo;
        loadingProgressBar = binding.progressbarLoading;

        signInButton = binding.signInButton;
        signInButton.setOnClickListener(v -> onGoogleSignIn());

        binding.forgotPassword.setOnClickListener(v -> onForgotPasswordClick());
        setContentView(binding.getRoot());

        configureTextOnGoogleSignInView();
        presenter.registerOnGoogleApi();
    }

    private void configureTextOnGoogleSignInView() {
        // Relabels only the first TextView child and stops there; if the button has no TextView
        // child, its label stays unchanged.
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(getString(R.string.sign_in_with_google));
                return;
            }
        }
    }

    void onSignInClick() {
        keyboardDisplayer.hideKeyboard(this);
        performLogin(IS_HOST_SELF_SIGNED_CERTIFICATES);
    }

    void onGoogleSignIn() {
        // Google sign-in starts only when the terms dialog's listener fires, and that listener
        // dismisses the dialog first.
        dialogSignupTerms.show(this, (dialog, which) -> {
            dialog.dismiss();
            launchGoogleSignIn();
        });
    }

    public void showValidateTwoFactorAuthenticationDialog() {
        validateTwoFactorAuthenticationCodeDialog.setParentView(getWindow().getDecorView().getRootView())
                .setPresenter(presenter)
                .setLoginInfo(loginInfo)
                .show(this);
    }

    private void launchGoogleSignIn() {
        keyboardDisplayer.hideKeyboard(this);
        // Managed spaces go through single sign-on instead of Google sign-in.
        if (managedSpaceManager.isManaged(this)) {
            presenter.launchSingleSignOn();
        } else {
            presenter.launchGoogleSignIn();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code or result code, goes to the presenter together
        // with the last PasswordLogin.
        presenter.process(requestCode, loginInfo, data);
    }

    void evaluateButtonLoginEnableStatus() {
        // Both fields need at least one character; for example, email "a" with an empty password
        // keeps the button disabled.
        boolean enabled = emailEditText.getText().length() >= 1 && passwordEditText.getText().length() >= 1;
        buttonLogin.setEnabled(enabled);
    }

    void onForgotPasswordClick() {
        presenter.goToForgotPassword();
    }

    private void performLogin(boolean isHostSelfSignedCertificates) {
        // Stored before the call so the two-factor dialog and onActivityResult reuse the same
        // credentials.
        loginInfo = getLoginInfo(isHostSelfSignedCertificates);
        presenter.performLogin(loginInfo);
    }

    @Override
    public void showLoadingProgressBar() {
        logo.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        // Disabled so a second login cannot start while one is running; hideLoadingProgressBar
        // re-checks the fields instead of simply re-enabling it.
        buttonLogin.setEnabled(false);
    }

    public void hideLoadingProgressBar() {
        logo.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        evaluateButtonLoginEnableStatus();
    }

    private PasswordLogin getLoginInfo(boolean isHostSelfSignedCertificates) {
        return new PasswordLogin.Builder()
                .setUsername(emailEditText.getText().toString())
                .setPassword(passwordEditText.getText().toString())
                .setHost("https://workspace.example")
                .setAuthMode(AuthMode.OAUTH)
                .setIsHostSelfSignedCertificate(isHostSelfSignedCertificates)
                .build();
    }

    @Override
    public void notifyError(int messageError) {
        // Progress is hidden first, which also restores the button state from the fields.
        hideLoadingProgressBar();
        showSnackBar(messageError);
    }

    public void showSnackBar(int messageId) {
        // The message is resolved from the resource ID before display, so messageId must be a
        // valid string resource.
        String message = getResources().getString(messageId);
        Snackbar.make(rootLayout, message, 0)
                .setBackgroundColor(getResources().getColor(R.color.black_opacity_66))
                .show();
    }
}
