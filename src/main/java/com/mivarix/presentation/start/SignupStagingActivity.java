/*
 * A sign-up screen where the host is typed in rather than taken from the build, and every request
 * is marked as using a self-signed certificate. Form input goes through createAccount to a new
 * SignupStagingPresenter. The host field is prefilled at startup, and each email edit enables the
 * button only when both email and host are non-empty. During the check a looping animation runs,
 * and navigation happens only at the first loop end after navigateToVerificationSent sets
 * navigationPending.
 */
package com.mivarix.presentation.start;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.ActivitySignupStagingBinding;
import com.mivarix.presentation.BaseActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.rules.CheckResult;
import com.mivarix.presentation.signup.PartialLoginInfoMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.widgets.Snackbar;

import javax.inject.Inject;

public class SignupStagingActivity extends BaseActivity {

    /**
     * Passed to getPartialLoginInfo on every submit.
     */
    private static final boolean IS_HOST_SELF_SIGNED_CERTIFICATE = true;
    EditText hostView;
    EditText mailView;
    View loadingView;
    View mainContentView;
    Button signUpButton;
    View emailIconView;
    View rootView;
    private ActivitySignupStagingBinding binding;
    @Inject KeyboardDisplayer keyboardDisplayer;
    private Animator emailAnimator;
    private SignupStagingPresenter presenter;
    /**
     * Only navigateToVerificationSent sets this, and nothing clears it; the animation listener
     * reads it on every end.
     */
    private boolean navigationPending = false;

    /**
     * Injects keyboardDisplayer at construction, before onCreate runs.
     */
    public SignupStagingActivity() {
        DaggerActivityComponent.builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .activityModule(new ActivityModule(this))
            .build()
            .inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupStagingBinding.inflate(getLayoutInflater());
        rootView = binding.rootView;
        hostView = binding.host;
        mailView = binding.email;
        // Only email edits run onTextChanged; editing only the host does not update the button.
        mailView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                SignupStagingActivity.this.onTextChanged();
            }
        });
        mailView.setOnEditorActionListener((v, id, key) -> onDonePressed(id, key));
        mainContentView = binding.content;
        loadingView = binding.loading;
        emailIconView = binding.mailIcon;
        signUpButton = binding.signup;
        signUpButton.setOnClickListener(v -> onClickSignup());
        setContentView(binding.getRoot());
        configureActionBar();
        // Prefills the host field. No watcher is attached to the host field, so this does not
        // update the button.
        initializeActivity();
        initializeAnimation();
        configureDrawablesInEditTextsUnderLollipop();
    }

    private void initializeActivity() {
        hostView.setText("https://service.example");
    }

    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    void onClickSignup() {
        createAccount();
    }

    /**
     * Consumes an Enter key-down or the IME Go action (key may be null for the latter) and
     * submits; returns false for anything else so default handling continues.
     */
    boolean onDonePressed(int id, KeyEvent key) {
        boolean handled = true;

        if ((key != null && key.getKeyCode() == KeyEvent.KEYCODE_ENTER
            && key.getAction() == KeyEvent.ACTION_DOWN) || id == EditorInfo.IME_ACTION_GO) {
            createAccount();
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Both checks must pass. For example, email "a" with host "" gives true AND false, so the
     * button is disabled.
     */
    void onTextChanged() {
        boolean isActionButtonEnabled = true;

        isActionButtonEnabled &= (mailView.getText().length() >= 1);
        isActionButtonEnabled &= (hostView.getText().length() >= 1);

        signUpButton.setEnabled(isActionButtonEnabled);
    }

    /**
     * Builds the request with the self-signed flag set and keeps the new presenter in the field
     * that the animation listener later reads.
     */
    private void createAccount() {
        keyboardDisplayer.hideKeyboard(this);
        PartialLoginInfoMVO info = getPartialLoginInfo(IS_HOST_SELF_SIGNED_CERTIFICATE);
        presenter = new SignupStagingPresenter(this);
        presenter.createAccount(info);
    }

    private void configureDrawablesInEditTextsUnderLollipop() {}

    /**
     * The same loop as the main screen: each end restarts the animation until navigationPending is
     * set, and then the next end calls presenter.navigate. This expects presenter to have been set
     * by createAccount.
     */
    private void initializeAnimation() {
        emailAnimator = AnimatorInflater
            .loadAnimator(this, R.animator.verifying_email_animator);
        emailAnimator.setTarget(emailIconView);
        emailAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}

            @Override public void onAnimationEnd(Animator animation) {
                if (!navigationPending) {
                    animation.start();
                } else {
                    presenter.navigate();
                }
            }

            @Override public void onAnimationCancel(Animator animation) {}

            @Override public void onAnimationRepeat(Animator animation) {}
        });
    }

    /**
     * Each return to the started state shows the form and hides the loading view.
     */
    @Override protected void onStart() {
        super.onStart();
        stopAnimation();
    }

    /**
     * Swaps the form for the loading view and starts the loop.
     */
    public void showAnimation() {
        mainContentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        emailAnimator.start();
    }

    /**
     * Cancels only a running animation, but restores the form in every case.
     */
    private void stopAnimation() {
        if (emailAnimator.isRunning()) {
            emailAnimator.cancel();
        }
        mainContentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Restores the form and shows the connection message; the button state is left as it is.
     */
    public void showDataConnectionError() {
        stopAnimation();
        Snackbar.make(rootView, getString(R.string.no_data_connection), -1)
            .setBackgroundColor(getResources().getColor(R.color.loud_light))
            .show();
    }

    public void navigateToVerificationSent() {
        navigationPending = true;
    }

    /**
     * The rule's message is parsed as HTML before display.
     */
    public void showValidationError(CheckResult checkResult) {
        Snackbar.make(rootView, Html.fromHtml(checkResult.getMessage()), 0).show();
    }

    /**
     * Reads both fields when called; the host text goes into the request as typed.
     */
    private PartialLoginInfoMVO getPartialLoginInfo(boolean isHostSelfSignedCertificate) {
        PartialLoginInfoMVO partialLoginInfoMVO = new PartialLoginInfoMVO.Builder()
            .setHost(hostView.getText().toString())
            .setEmail(mailView.getText().toString())
            .setIsHostSelfSignedCertificate(isHostSelfSignedCertificate)
            .build();
        return partialLoginInfoMVO;
    }
}
