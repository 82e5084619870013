/*
 * Runs a three-page profile setup after signup: a terms-and-newsletter page, a first and last name
 * page, and a password page, hosted in one WelcomeCoordinatorLayout. The Next button, the Back
 * button and keyboard editor actions all move through navigateToNextStep or onBack, which validate
 * the current page through the presenter before changing pages. On the password page a Signup is
 * built from all fields plus the intent token and passed to the presenter. The presenter calls
 * back into the render methods, and the processingProfile flag ties together the progress bar, the
 * Next button and back handling while a request is pending.
 */
package com.mivarix.presentation.signup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.WelcomeCoordinatorLayout;
import com.mivarix.databinding.ActivityCreateProfileBinding;
import com.mivarix.domain.entities.Signup;
import com.mivarix.presentation.BaseActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.ProgressBar;
import com.mivarix.utils.ColorAnimator;
import com.mivarix.widgets.AppCompatButton;
import com.mivarix.widgets.Snackbar;

import javax.inject.Inject;

public class CreateProfileActivity extends BaseActivity {

    /**
     * Intent-extra key whose string value becomes the signup token. The value is read in onCreate
     * and also checked in onCheckPrecondition.
     */
    public static final String EXTRA_TOKEN = "extraEmail";
    public static final int ANIMATION_DURATION = 300;
    public static final int FAST_ANIMATION_DURATION = 150;

    /**
     * The page indices follow the order of the addPage call in initializeLayout: activation
     * successful, user name, create password.
     */
    private static final int PAGE_LETS_SETUP = 0;
    private static final int PAGE_USER_NAME = 1;
    private static final int PAGE_USER_PASSWORD = 2;
    private static final String NO_ERROR = "";

    @Inject
    CreateProfilePresenter presenter;

    @Inject
    KeyboardDisplayer keyboardDisplayer;

    private ActivityCreateProfileBinding binding;

    EditText userFirstNameView;
    EditText userLastNameView;
    TextView userNameErrorView;

    EditText passwordView;
    TextView passwordErrorView;

    View backView;
    View nextView;
    ProgressBar progressBar;

    CheckBox newsletterCheckboxView;
    CheckBox termsCheckboxView;
    TextView termsView;
    AppCompatButton continueButton;
    View userExistErrorView;

    /**
     * Read once in onCreate and copied into the Signup when the profile is submitted.
     */
    private String token;
    private WelcomeCoordinatorLayout coordinator;
    private ColorAnimator colorAnimator;
    /**
     * These are built from the back view's current alpha, so each one fades from wherever the view
     * is to 1 or to 0.
     */
    private Animator showBackViewAnimator;
    private Animator hideBackViewAnimator;

    /**
     * Any edit in the first name, last name or password field clears both error labels, so a stale
     * message disappears as soon as the user types.
     */
    private TextWatcher cleanErrorsTextChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            cleanErrors();
        }
    };
    /**
     * Attached to the last field of each input page: last name and password.
     */
    private TextView.OnEditorActionListener lastEditTextByPageNextPressed = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            return onLastEditTextByPageNextPressed(actionId, keyEvent);
        }
    };
    /**
     * Attached only to the first name field, where Next moves focus to last name instead of
     * changing page.
     */
    private TextView.OnEditorActionListener nonLastEditTextByPageNextPressed = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            return onNonLastEditTextByPageNextPressed(actionId, keyEvent);
        }
    };

    /**
     * True from submission until renderError calls stopProcessingProfile. While true it blocks a
     * second submission and the back key.
     */
    private boolean processingProfile;

    /**
     * Injection happens in the constructor, so presenter and keyboardDisplayer are already set
     * before onCreate. Application.getInstance() must therefore be available when the activity is
     * instantiated.
     */
    public CreateProfileActivity() {
        DaggerActivityComponent.builder().
                applicationComponent(Application.getInstance().getApplicationComponent()).
                activityModule(new ActivityModule(this)).
                build().
                inject(this);
        this.processingProfile = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        token = getIntent().getExtras().getString(EXTRA_TOKEN);
        // Order matters here. The coordinator pages must be added before their views are looked
        // up. backView must be bound before initializeAnimators targets it. continueButton and the
        // terms checkbox must exist before onTermsChecked sets the initial enabled state.
        initializeLayout();
        initializeViewInjections();
        initializeAnimators();
        onTermsChecked();
    }

    @Override
    protected boolean onCheckPrecondition(Bundle savedInstanceState) {
        // Returns true only when a saved state bundle exists and contains the token key.
        return savedInstanceState != null && savedInstanceState.containsKey(EXTRA_TOKEN);
    }

    private void initializeViewInjections() {
        nextView = binding.next;
        nextView.setOnClickListener(view -> onNext());
        backView = binding.back;
        backView.setOnClickListener(view -> onBack());
        userExistErrorView = binding.layoutActivityUserExists.errorUserExists;
        binding.layoutActivityUserExists.goToLogin.setOnClickListener(v -> goToLogin());

        // Each page's views are looked up inside that page's root, by the root ids of the three
        // page layouts.
        View letsSetUpView = binding.getRoot().findViewById(R.id.layout_activity_activation_successful);
        newsletterCheckboxView = letsSetUpView.findViewById(R.id.newsletter);
        termsCheckboxView = letsSetUpView.findViewById(R.id.termsCheckbox);
        // Re-evaluates the continue button on every check change, so it stays enabled only while
        // the terms box is checked.
        termsCheckboxView.setOnCheckedChangeListener((compoundButton, b) -> onTermsChecked());
        continueButton = letsSetUpView.findViewById(R.id.lets_set_up);
        continueButton.setOnClickListener(view -> onLetsSetUp());
        termsView = letsSetUpView.findViewById(R.id.termsTextView);
        termsView.setOnClickListener((view) -> termsClicked());

        View whatsUserNameView = binding.getRoot().findViewById(R.id.layout_activity_whats_username);
        userFirstNameView = whatsUserNameView.findViewById(R.id.user_first_name);
        userLastNameView = whatsUserNameView.findViewById(R.id.user_last_name);
        userNameErrorView = whatsUserNameView.findViewById(R.id.user_name_error);

        View createPasswordView = binding.getRoot().findViewById(R.id.layout_activity_create_password);
        passwordErrorView = createPasswordView.findViewById(R.id.password_error);
        progressBar = createPasswordView.findViewById(R.id.progressbar_loading);
        passwordView = createPasswordView.findViewById(R.id.password);

        userFirstNameView.addTextChangedListener(cleanErrorsTextChanged);
        userLastNameView.addTextChangedListener(cleanErrorsTextChanged);
        passwordView.addTextChangedListener(cleanErrorsTextChanged);
        // First name only advances focus; last name and password can change page or submit.
        userFirstNameView.setOnEditorActionListener(nonLastEditTextByPageNextPressed);
        userLastNameView.setOnEditorActionListener(lastEditTextByPageNextPressed);
        passwordView.setOnEditorActionListener(lastEditTextByPageNextPressed);
    }

    void onLetsSetUp() {
        coordinator.setCurrentPage(PAGE_USER_NAME, true);
    }

    void termsClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/terms-of-service"));
        startActivity(intent);
    }

    void onTermsChecked() {
        continueButton.setEnabled(termsCheckboxView.isChecked());
    }

    /**
     * Clears focus before scrolling and does nothing on page 0, so the page index never goes below
     * zero.
     */
    void onBack() {
        int lastPage = coordinator.getPageSelected();
        coordinator.clearFocus();
        if (lastPage > 0) {
            coordinator.setCurrentPage(lastPage - 1, true);
        }
    }

    void goToLogin() {
        presenter.goToLogin();
    }

    /**
     * Handles Enter, Done and Next on the last field of a page, and Previous as a way back. The
     * method returns whether the event was consumed.
     */
    boolean onLastEditTextByPageNextPressed(int actionId, KeyEvent keyEvent) {
        boolean isEnter = keyEvent != null &&
                keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        boolean isDone = actionId == EditorInfo.IME_ACTION_DONE;
        boolean isNext = actionId == EditorInfo.IME_ACTION_NEXT;

        boolean capture = isEnter || isDone || isNext;
        if (capture) {
            // A hardware Enter arrives as ACTION_DOWN and then ACTION_UP. Both are consumed, but
            // only the down event advances, so one press moves one step.
            if (!isEnter || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                navigateToNextStep();
            }
        } else {
            // Previous from the password field goes back a page. From the only other field using
            // this listener, last name, it moves focus to first name.
            boolean isPrevious = actionId == EditorInfo.IME_ACTION_PREVIOUS;
            if (isPrevious) {
                if (passwordView.isFocused()) {
                    onBack();
                } else {
                    userFirstNameView.requestFocus();
                }
            }
            // Any other action returns false so the system handles it.
            capture = isPrevious;
        }
        return capture;
    }

    boolean onNonLastEditTextByPageNextPressed(int actionId, KeyEvent keyEvent) {
        boolean isEnter = keyEvent != null &&
                keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        boolean isNext =
                actionId == EditorInfo.IME_ACTION_NEXT;
        boolean capture = isEnter || isNext;
        // Done is not captured here. Next, or an Enter down event, moves focus to last name; an
        // Enter up event is consumed without acting.
        if (capture && (!isEnter || keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            userLastNameView.requestFocus();
        }
        return capture;
    }

    /**
     * Fades out over FAST_ANIMATION_DURATION only when the view is visible.
     */
    private void hideNextButton() {
        if (nextView.getVisibility() == View.VISIBLE) {
            ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(nextView, View.ALPHA, 1, 0);
            opacityAnimator.setDuration(FAST_ANIMATION_DURATION);
            opacityAnimator.setInterpolator(new LinearInterpolator());
            opacityAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Setting GONE at the end is what lets showNextButton detect the hidden state
                    // later.
                    nextView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            opacityAnimator.start();
        }
    }

    private void showNextButton() {
        if (nextView.getVisibility() == View.GONE) {
            // The view is made visible before animating, otherwise the alpha and scale animation
            // would not be seen.
            nextView.setVisibility(View.VISIBLE);
            ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(nextView, View.ALPHA, 0, 1);
            opacityAnimator.setDuration(ANIMATION_DURATION);
            opacityAnimator.setInterpolator(new OvershootInterpolator());
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(nextView, View.SCALE_X, 0, 1);
            scaleXAnimator.setDuration(ANIMATION_DURATION);
            scaleXAnimator.setInterpolator(new OvershootInterpolator());
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(nextView, View.SCALE_Y, 0, 1);
            scaleYAnimator.setDuration(ANIMATION_DURATION);
            scaleYAnimator.setInterpolator(new OvershootInterpolator());

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(opacityAnimator, scaleXAnimator, scaleYAnimator);
            animatorSet.start();
        }
    }

    void onNext() {
        navigateToNextStep();
    }

    /**
     * Nothing happens unless the current page validates. On the password page a valid step submits
     * the profile; on any other page it scrolls forward one page, for example from page 1 to page
     * 2.
     */
    private void navigateToNextStep() {
        if (validateField()) {
            cleanErrors();
            int lastPage = coordinator.getPageSelected();
            coordinator.clearFocus();
            if (lastPage == PAGE_USER_PASSWORD) {
                // The keyboard is hidden before submitting so the progress bar and any error
                // snackbar are not covered.
                keyboardDisplayer.hideKeyboard(this);
                createProfile();
            } else {
                coordinator.setCurrentPage(lastPage + 1, true);
            }
        }
    }

    private void cleanErrors() {
        userNameErrorView.setText(NO_ERROR);
        passwordErrorView.setText(NO_ERROR);
    }

    /**
     * The presenter's validate methods render their own error messages, so this method only
     * returns the verdict.
     */
    private boolean validateField() {
        int positionPage = coordinator.getPageSelected();
        switch (positionPage) {
            case PAGE_USER_NAME:
                String userName = userFirstNameView.getText().toString();
                boolean isValidUserName = presenter.validateUserName(userName);
                // Last name is checked only if first name passes. That way userNameErrorView holds
                // at most one message, and the last name tracking event is skipped on a first-name
                // failure.
                if (isValidUserName) {
                    String userLastName = userLastNameView.getText().toString();
                    isValidUserName = presenter.validateUserLastname(userLastName);
                }
                return isValidUserName;
            case PAGE_USER_PASSWORD:
                String password = passwordView.getText().toString();
                return presenter.validatePassword(password);
            // The terms page has no field to check; its continue button is gated by the checkbox
            // instead.
            case PAGE_LETS_SETUP:
                return true;
            default:
                return true;
        }
    }

    /**
     * Both name checks report here, so first and last name errors share one label.
     */
    void renderUserNameCheckError(String resolvedError) {
        keyboardDisplayer.hideKeyboard(this);
        userNameErrorView.setText(resolvedError);
    }

    void renderPasswordCheckError(String resolvedError) {
        keyboardDisplayer.hideKeyboard(this);
        passwordErrorView.setText(resolvedError);
    }

    private void createProfile() {
        // Guards against double submission, for example a second Enter while the request is still
        // pending.
        if (!processingProfile) {
            processingProfile();
            Signup signup = new Signup.Builder().withMivarix()
                    .setFirstName(userFirstNameView.getText().toString())
                    .setLastName(userLastNameView.getText().toString())
                    .setPassword(passwordView.getText().toString())
                    .setNewsletter(newsletterCheckboxView.isChecked())
                    .setToken(token)
                    .build();

            presenter.signup(signup);
        }
    }

    /**
     * The flag is set first, so any re-entry through createProfile is ignored from this point on.
     */
    private void processingProfile() {
        processingProfile = true;
        hideNextButton();
        progressBar.setVisibility(View.VISIBLE);
        passwordView.setEnabled(false);
    }

    /**
     * Only undoes processingProfile when a request is in flight. Calling it again is a no-op.
     */
    private void stopProcessingProfile() {
        if (processingProfile) {
            processingProfile = false;
            progressBar.setVisibility(View.GONE);
            showNextButton();
            passwordView.setEnabled(true);
        }
    }

    /**
     * When the user-exists overlay is visible, back uses the default behaviour. While a request is
     * pending, back is swallowed. Otherwise back steps to the previous page, and from page 0 it
     * uses the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (userExistErrorView.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (!processingProfile) {
            int lastPage = coordinator.getPageSelected();
            if (lastPage > PAGE_LETS_SETUP) {
                onBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Must run after initializeViewInjections, because backView is the animation target.
     */
    private void initializeAnimators() {
        colorAnimator = new ColorAnimator();
        showBackViewAnimator = ObjectAnimator.ofFloat(backView, View.ALPHA, 1);
        showBackViewAnimator.setDuration(ANIMATION_DURATION);
        hideBackViewAnimator = ObjectAnimator.ofFloat(backView, View.ALPHA, 0);
        hideBackViewAnimator.setDuration(ANIMATION_DURATION);
    }

    private void initializeLayout() {
        coordinator = findViewById(R.id.coordinator);

        // Adds the three page layouts in page-index order.
        coordinator.addPage(R.layout.activity_activation_successful, R.layout.activity_whats_user_name, R.layout.activity_create_password);
        coordinator.setOnPageScrollListener(new WelcomeCoordinatorLayout.OnPageScrollListener() {
                                                @Override
                                                public void onScrollPage(View page, float position, float multiplier) {
                                                    // During a scroll, position divided by multiplier is
                                                    // used as the colour progress, so the background
                                                    // blends continuously between pages.
                                                    recalculateBackgroundColors(position / multiplier);
                                                }

                                                @Override
                                                public void onPageSelected(View page, int position) {
                                                    // For example, with 3 pages: position 0 gives 0.0,
                                                    // position 1 gives 0.5, and position 2 gives 1.0.
                                                    float progress = getSelectedPageFraction(position, coordinator.getNumOfPages());
                                                    recalculateBackgroundColors(progress);
                                                    // Next and Back appear on every page after the first
                                                    // and hide on page 0.
                                                    if (position > 0) {
                                                        showNextButton();
                                                        // The fade starts only from a fully hidden or fully
                                                        // shown alpha, so a selection during a running fade
                                                        // does not restart it.
                                                        if (backView.getAlpha() == 0) {
                                                            showBackViewAnimator.start();
                                                        }
                                                    } else {
                                                        hideNextButton();
                                                        if (backView.getAlpha() == 1) {
                                                            hideBackViewAnimator.start();
                                                        }
                                                    }
                                                    // Focus moves to the first editable field of the
                                                    // newly selected page.
                                                    moveFocus((ViewGroup) page, position);
                                                }
                                            }
        );
    }

    private void recalculateBackgroundColors(float progress) {
        final int a = ContextCompat.getColor(this, R.color.brand_main_6);
        final int b = ContextCompat.getColor(this, R.color.brand_main_7);
        final int c = ContextCompat.getColor(this, R.color.brand_main_8);
        // Passes the selection progress and three brand colours to ColorAnimator.evaluate and
        // paints the coordinator with the returned colour.
        int recalculatedColor = colorAnimator.evaluate(progress, a, b, c);
        coordinator.setBackgroundColor(recalculatedColor);
    }

    // Pages are laid out in reverse order; focus the first EditText of the selected one
    private void moveFocus(ViewGroup page, int position) {
        ViewGroup pageProductLayout = (ViewGroup) page.getChildAt(0);
        // For example, with three children, position 0 takes index 2 and position 2 takes index 0.
        ViewGroup pageInfoView = (ViewGroup) pageProductLayout.getChildAt(pageProductLayout.getChildCount() - 1 - position);
        int size = pageInfoView.getChildCount();
        int indexChild = 0;
        // An empty container skips the loop. Otherwise children are scanned in order until the
        // first EditText receives focus or the children run out, in which case nothing is focused.
        boolean focused = size > 0;
        while (focused) {
            View child = pageInfoView.getChildAt(indexChild++);
            if (child instanceof EditText) {
                focused = false;
                child.requestFocus();
            } else {
                focused = indexChild < pageInfoView.getChildCount();
            }
        }
    }

    void renderError(String error) {
        keyboardDisplayer.hideKeyboard(this);
        // Clears the processing state so the password field and Next button come back and the user
        // can retry.
        stopProcessingProfile();
        Snackbar.make(findViewById(android.R.id.content), error, 0).show();
    }

    /**
     * Unlike renderError, this leaves processingProfile set. Back then only works through the
     * overlay branch of onBackPressed.
     */
    void renderUserExistsError() {
        keyboardDisplayer.hideKeyboard(this);
        userExistErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns position / (totalPages - 1), truncated to two decimals.
     */
    private float getSelectedPageFraction(int position, int totalPages) {
        Float progress = (float) position / (totalPages - 1) * 100;
        // For example, with 4 pages at position 1: 33.33 becomes 33, then 0.33.
        return progress.intValue() / 100f;
    }
}
