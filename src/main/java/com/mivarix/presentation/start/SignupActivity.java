/*
 * Runs the email sign-up screen. The email field and button send the typed address, with the
 * build's default host, to a new SignupPresenter, which validates it and then shows a looping
 * email animation while the account check runs. The presenter reports back through
 * showValidationError, showDataConnectionError and navigateToVerificationSent; the Google path
 * uses notifyError and showLoadingProgressBar. The animation listener and the navigationPending
 * flag order the navigation: the presenter only sets the flag, and the next animation end calls
 * navigate. Google sign-in goes through the terms dialog and then googleAuth, whose result returns
 * in onActivityResult.
 */
package com.mivarix.presentation.start;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.common.SignInButton;
import com.mivarix.Application;
import com.mivarix.BuildConfig;
import com.mivarix.R;
import com.mivarix.databinding.ActivitySignupBinding;
import com.mivarix.presentation.BaseActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.rules.CheckResult;
import com.mivarix.presentation.signup.PartialLoginInfoMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.dialogs.DialogSignupTerms;
import com.mivarix.widgets.Snackbar;

import javax.inject.Inject;

public class SignupActivity extends BaseActivity implements GoogleSignView {

    /**
     * Passed unchanged into every PartialLoginInfoMVO that getPartialLoginInfo builds.
     */
    private static final boolean DEFAULT_IS_HOST_SELF_SIGNED_CERTIFICATE = false;
    /**
     * These three are set by the injection in the constructor, so they exist before onCreate or
     * any click handler runs.
     */
    @Inject KeyboardDisplayer keyboardDisplayer;
    @Inject GoogleAuth googleAuth;
    @Inject DialogSignupTerms dialogSignupTerms;
    EditText mailView;
    View loadingView;
    View mainContentView;
    Button signUpButton;
    View emailIconView;
    SignInButton signInButton;
    View rootView;
    private ActivitySignupBinding binding;
    /**
     * Created in initializeAnimation during onCreate; showAnimation, stopAnimation and onStart all
     * expect it to be non-null.
     */
    private Animator emailAnimator;
    /**
     * Replaced by a new instance on every createAccount call; the animation listener builds one
     * only if it is still null when navigation is due.
     */
    private SignupPresenter presenter;
    /**
     * Only navigateToVerificationSent sets this, and nothing clears it. While false, each
     * animation end restarts the animation; once true, the next end navigates.
     */
    private boolean navigationPending = false;

    /**
     * Injects the fields at construction time, using the application-wide component plus an
     * ActivityModule bound to this activity.
     */
    public SignupActivity() {
        DaggerActivityComponent.builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .activityModule(new ActivityModule(this))
            .build()
            .inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        rootView = binding.rootView;
        mailView = binding.email;
        // Editor actions on the email field go through onDonePressed, so Enter or the Go action
        // submits the same way the button does.
        mailView.setOnEditorActionListener((v, id, key) -> onDonePressed(id, key));
        mailView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            // Runs after every edit, so the button's enabled state follows whether the email field
            // is empty.
            @Override public void afterTextChanged(Editable editable) {
                evaluateButtonSignInEnableStatus();
            }
        });
        mainContentView = binding.content;
        loadingView = binding.loading;
        emailIconView = binding.mailIcon;
        signUpButton = binding.signup;
        signUpButton.setOnClickListener(v -> onClickSignup());
        signInButton = binding.signInButton;
        signInButton.setOnClickListener(view -> onGoogleSignIn());
        setContentView(binding.getRoot());
        configureActionBar();
        initializeAnimation();
        configureDrawablesInEditTextsUnderLollipop();
        configureTextOnGoogleSignInView();
        // Registers this activity with googleAuth before any sign-in can start; the sign-in result
        // later arrives through onActivityResult.
        googleAuth.register(this);
    }

    /**
     * Sets the Google button's label on the first TextView child it finds and stops there; if no
     * child is a TextView, the label stays as it was.
     */
    private void configureTextOnGoogleSignInView() {
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(getString(R.string.sign_in_with_google));
                return;
            }
        }
    }

    /**
     * Hides the title and shows the up arrow; does nothing when the theme provides no action bar.
     */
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
     * Shows the terms dialog first. Only when the dialog invokes this listener is the dialog
     * dismissed and Google sign-in launched.
     */
    void onGoogleSignIn() {
        dialogSignupTerms.show(this, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                googleAuth.launchSignIn(SignupActivity.this);
            }
        });
    }

    /**
     * Disables the sign-up button for every returning result. Only Google sign-in results go on to
     * googleAuth, with this activity as both of the first two arguments.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        signUpButton.setEnabled(false);
        if (requestCode == GoogleSignIn.REQUEST_CODE_SIGN_IN) {
            googleAuth.processSignIn(this, this, data);
        }
    }

    /**
     * Error path of the Google flow: re-enables the button only if the email field is non-empty,
     * then shows the message.
     */
    @Override
    public void notifyError(int message) {
        evaluateButtonSignInEnableStatus();
        showSnackBar(message);
    }

    /**
     * message is a string resource id, resolved to text before the snackbar is built.
     */
    private void showSnackBar(int message) {
        String errorMessage = getResources().getString(message);
        Snackbar.make(rootView, errorMessage, 0)
            .setBackgroundColor(getResources().getColor(R.color.black_opacity_66))
            .show();
    }

    /**
     * Only disables the sign-up button; the loading view is not shown here.
     */
    @Override
    public void showLoadingProgressBar() {
        signUpButton.setEnabled(false);
    }

    /**
     * Returns true when it consumes the event, meaning an Enter key-down or the IME Go action (key
     * may be null for the latter). Any other action, including the Enter key-up, returns false so
     * default handling continues.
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
     * Starts from true and ANDs in each condition. Here the only condition is a non-empty email,
     * so text "" (length 0) disables the button and "a" enables it.
     */
    void evaluateButtonSignInEnableStatus() {
        boolean isActionButtonEnabled = true;

        isActionButtonEnabled &= (mailView.getText().length() >= 1);

        signUpButton.setEnabled(isActionButtonEnabled);
    }

    /**
     * Hides the keyboard, takes a snapshot of the form and hands it to a new presenter, which
     * validates it and checks the account.
     */
    private void createAccount() {
        keyboardDisplayer.hideKeyboard(this);
        PartialLoginInfoMVO info = getPartialLoginInfo();
        presenter = new SignupPresenter(this);
        presenter.createAccount(info);
    }

    private void configureDrawablesInEditTextsUnderLollipop() {}

    /**
     * Loads the animator and targets the mail icon. The end listener forms the loop: each end
     * restarts the animation until navigationPending is set, and then the next end asks the
     * presenter to navigate.
     */
    private void initializeAnimation() {
        emailAnimator = AnimatorInflater.loadAnimator(this, R.animator.verifying_email_animator);
        emailAnimator.setTarget(emailIconView);
        emailAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}

            @Override public void onAnimationEnd(Animator animation) {
                if (!navigationPending) {
                    animation.start();
                } else {
                    // Builds a presenter if no submit has created one in this instance, so
                    // navigation can still run.
                    if (presenter == null) {
                        presenter = new SignupPresenter(SignupActivity.this);
                    }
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
     * Swaps the form for the loading view and starts the loop; the presenter calls this only after
     * validation passes.
     */
    void showAnimation() {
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
     * Called when the account check fails: restores the form, re-evaluates the button and shows a
     * connection message.
     */
    public void showDataConnectionError() {
        stopAnimation();
        evaluateButtonSignInEnableStatus();
        Snackbar.make(rootView, getString(R.string.no_data_connection), -1)
            .setBackgroundColor(getResources().getColor(R.color.loud_light))
            .show();
    }

    /**
     * Defers navigation: only the flag is set, and the next animation end performs the navigation,
     * so the current cycle always finishes first.
     */
    void navigateToVerificationSent() {
        navigationPending = true;
    }

    /**
     * Re-evaluates the button, then shows the rule's message parsed as HTML.
     */
    public void showValidationError(CheckResult checkResult) {
        evaluateButtonSignInEnableStatus();
        Snackbar.make(rootView, Html.fromHtml(checkResult.getMessage()), 0).show();
    }

    /**
     * The email text is read when this is called, not earlier.
     */
    private PartialLoginInfoMVO getPartialLoginInfo() {
        // The host is the build's and the certificate is not treated as self-signed. Only the
        // staging screen lets both vary.
        PartialLoginInfoMVO partialLoginInfoMVO = new PartialLoginInfoMVO.Builder()
            .setHost(BuildConfig.DEFAULT_HOST)
            .setEmail(mailView.getText().toString())
            .setIsHostSelfSignedCertificate(DEFAULT_IS_HOST_SELF_SIGNED_CERTIFICATE)
            .build();
        return partialLoginInfoMVO;
    }
}
