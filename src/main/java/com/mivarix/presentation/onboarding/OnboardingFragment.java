/*
 * Drives a five-page onboarding wizard that collects an organization name, a workspace name and up
 * to three task names, then shows progress while the first workspace is created. The fragment
 * injects itself when constructed, builds the pages in onCreateView, and wires fields, buttons and
 * animators in onViewCreated; the page listener set in the first step relies on views and
 * animators assigned in the second. Next, a keyboard Next/Done/Enter, or the create buttons hand
 * input to the presenter. The presenter's rule checks call back the render check-error methods,
 * which either show a message or advance one page. On the last page the presenter reports each
 * finished creation step through render.
 */
package com.mivarix.presentation.onboarding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.WelcomeCoordinatorLayout;
import com.mivarix.databinding.FragmentCreateWorkspaceWizardBinding;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.OnboardingSkipLastTasksEvent;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.rules.CheckResult;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.utils.ColorAnimator;
import com.mivarix.widgets.ErrorTextView;

import javax.inject.Inject;

public class OnboardingFragment extends BaseFragment<FragmentCreateWorkspaceWizardBinding> {

    private static final String NO_ERROR = "";
    /**
     * Page indexes follow the order of the layouts passed to addPage in initializePages.
     */
    private static final int PAGE_COMPANY_NAME = 0;
    private static final int PAGE_WORKSPACE_NAME = 1;
    private static final int PAGE_TASK_NAME = 2;
    private static final int PAGE_OTHER_TASK_NAME = 3;
    private static final int PAGE_CREATE_WORKSPACE = 4;
    private static final int ANIMATION_DURATION = 300;
    private static final int FAST_ANIMATION_DURATION = 150;
    /**
     * Serves both as the progress bar maximum for creation steps and as the first page index on
     * which Next is hidden, so pages 3 and 4 have no Next button.
     */
    private static final int STEPS = 3;
    @Inject
    KeyboardDisplayer keyboardDisplayer;
    @Inject
    OnboardingPresenter presenter;
    @Inject
    TrackingManager trackingManager;
    /**
     * These views are looked up in onViewCreated and stay null until then.
     */
    AppCompatEditText organizationName;
    ErrorTextView organizationNameErrorView;
    AppCompatEditText workspaceName;
    ErrorTextView workspaceNameErrorView;
    AppCompatEditText firstTaskName;
    AppCompatEditText secondTaskName;
    AppCompatEditText thirdTaskName;
    ErrorTextView taskNameErrorView;
    ProgressBar creationProgressBar;
    View back;
    View next;
    /**
     * Both back animators set only an end alpha, so each starts from whatever alpha the button has
     * at that moment.
     */
    private Animator hideBackViewAnimator;
    private ColorAnimator colorAnimator;
    private WelcomeCoordinatorLayout coordinator;
    /**
     * Shared by all five name fields: any edit clears all three error views, so a rule error
     * disappears as soon as the user types.
     */
    private TextWatcher onTextChanged = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            onTextChange();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
    private Animator showBackViewAnimator;
    /**
     * Attached to the fields whose keyboard action should submit or leave the current page; the
     * lambda only forwards to onLastEditTextByPageNextPressed.
     */
    private TextView.OnEditorActionListener onLastEditText = (v, actionId, event) ->
            onLastEditTextByPageNextPressed(actionId, event);


    /**
     * Injection runs here, before any lifecycle call, so presenter, keyboardDisplayer and
     * trackingManager are set from construction on; ActivityModule is given this fragment.
     */
    public OnboardingFragment() {
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
    }

    public static OnboardingFragment getInstance() {
        return new OnboardingFragment();
    }

    @Override
    protected FragmentCreateWorkspaceWizardBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCreateWorkspaceWizardBinding.inflate(inflater, container, false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);

        // The pages must exist before onViewCreated looks up their fields by id.
        initializePages(view);

        return view;
    }

    private void initializePages(View view) {
        coordinator = (WelcomeCoordinatorLayout)view.findViewById(R.id.coordinator);

        // This order defines the page indexes that the PAGE_ constants name.
        coordinator.addPage(
                R.layout.activity_enter_organization_name,
                R.layout.activity_enter_workspace_name,
                R.layout.activity_enter_task_name,
                R.layout.activity_enter_second_task_name,
                R.layout.activity_creating_first_workspace);

        coordinator.setOnPageScrollListener(new WelcomeCoordinatorLayout.OnPageScrollListener() {
            @Override
            public void onScrollPage(View page, float pixelOffset, float pixelOffsetMax) {
                // Fraction of the scroll range travelled, so the background blends continuously
                // while the user drags between pages.
                recalculateBackgroundColors(pixelOffset / pixelOffsetMax);
            }

            @Override
            public void onPageSelected(View page, int index) {
                // Snaps the background to the settled page: with five pages, index 2 gives 2 / 4 =
                // 0.5.
                float offset = getSelectedPageFraction(index, coordinator.getNumOfPages());
                recalculateBackgroundColors(offset);
                // Next is shown on pages 0 to 2 and hidden on the second-task page and the
                // creation page.
                if (index < STEPS) {
                    showNextButton();
                } else {
                    hideNextButton();
                }

                // Back appears only on pages 1 to 3. The exact alpha checks skip starting an
                // animator when the button already has its target alpha, and also while it is
                // mid-fade.
                if(index > PAGE_COMPANY_NAME && index < PAGE_CREATE_WORKSPACE) {
                    if(back.getAlpha() == 0){
                        showBackViewAnimator.start();
                    }

                } else {
                    if(back.getAlpha() == 1) {
                        hideBackViewAnimator.start();
                    }
                }

                // Puts focus in the first text field of the newly selected page.
                moveFocus((ViewGroup) page, index);
            }

        });
    }

    private void recalculateBackgroundColors(float offset) {

        // Colors are read on every call: five stops, one per page, with white last.
        int firstColor = getResources().getColor(R.color.page_1);
        int secondColor = getResources().getColor(R.color.page_2);
        int thirdColor = getResources().getColor(R.color.page_3);
        int fourthColor = getResources().getColor(R.color.page_4);
        int fifthColor = getResources().getColor(R.color.white);

        // colorAnimator is assigned in onViewCreated, so this needs that step to have run.
        int mixColor = colorAnimator.evaluate(offset, firstColor, secondColor,
                thirdColor, fourthColor, fifthColor);
        coordinator.setBackgroundColor(mixColor);

    }

    private void moveFocus(ViewGroup page, int index) {
        boolean containChild = false;
        ViewGroup frame = (ViewGroup) page.getChildAt(0);
        // Content containers are taken from the end of frame's children: with five children, index
        // 0 picks child 4 and index 4 picks child 0.
        ViewGroup pageContent = (ViewGroup) frame.getChildAt(frame.getChildCount() - 1 - index);

        // An empty container skips the search entirely.
        if (pageContent.getChildCount() > 0) {
            containChild = true;
        }

        int i = 0;
        // Scans children in order and stops at the first EditText or after the last child, so a
        // page without a text field leaves focus where it was.
        while (containChild) {
            View view = pageContent.getChildAt(i++);

            if (view instanceof EditText) {
                view.requestFocus();
                containChild = false;

            } else if (i >= pageContent.getChildCount()) {
                containChild = false;
            }
        }
    }

    private void hideNextButton() {
        // Fades only when the button is visible, so repeated calls on pages 3 and 4 do nothing.
        if (next.getVisibility() == View.VISIBLE) {
            ObjectAnimator next = ObjectAnimator
                    .ofFloat(this.next, View.ALPHA, 1, 0);
            next.setDuration(FAST_ANIMATION_DURATION);
            next.setInterpolator(new LinearInterpolator());
            next.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // GONE rather than merely transparent, so showNextButton's visibility check
                    // sees the button as hidden and it receives no touches.
                    OnboardingFragment.this.next.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            next.start();
        }
    }

    private void showNextButton() {
        // Mirrors hideNextButton: the button reappears only from GONE, popping in with an
        // overshoot on alpha and on both scales over ANIMATION_DURATION.
        if (next.getVisibility() == View.GONE) {
            // Made visible before the animators start, so the pop-in from alpha 0 and scale 0 can
            // be seen.
            next.setVisibility(View.VISIBLE);
            ObjectAnimator alpha = ObjectAnimator
                    .ofFloat(next, View.ALPHA, 0, 1);
            alpha.setDuration(ANIMATION_DURATION);
            alpha.setInterpolator(new OvershootInterpolator());

            ObjectAnimator scaleX = ObjectAnimator
                    .ofFloat(next, View.SCALE_X, 0, 1);
            scaleX.setDuration(ANIMATION_DURATION);
            scaleX.setInterpolator(new OvershootInterpolator());

            ObjectAnimator scaleY = ObjectAnimator
                    .ofFloat(next, View.SCALE_Y, 0, 1);
            scaleY.setDuration(ANIMATION_DURATION);
            scaleY.setInterpolator(new OvershootInterpolator());

            AnimatorSet set = new AnimatorSet();
            set.playTogether(alpha, scaleX, scaleY);
            set.start();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each page layout is found in the binding root by id, and its own fields are then looked
        // up inside it.
        View enter_organization =
                binding.getRoot().findViewById(R.id.layout_enter_organization_name);
        organizationName = (AppCompatEditText) enter_organization.findViewById(R.id.organization_name);
        organizationNameErrorView =
                (ErrorTextView) enter_organization.findViewById(R.id.organization_name_error);

        View enter_workspace =
                binding.getRoot().findViewById(R.id.layout_enter_workspace_name);
        workspaceName = (AppCompatEditText) enter_workspace.findViewById(R.id.workspace_name);
        workspaceNameErrorView =
                (ErrorTextView) enter_workspace.findViewById(R.id.workspace_name_error);

        View enter_task =
                binding.getRoot().findViewById(R.id.layout_enter_task_name);
        firstTaskName = (AppCompatEditText) enter_task.findViewById(R.id.task_name);
        taskNameErrorView = (ErrorTextView) enter_task.findViewById(R.id.task_name_error);

        View enter_second_and_third_task =
                binding.getRoot().findViewById(R.id.layout_enter_second_task_name);
        secondTaskName = (AppCompatEditText) enter_second_and_third_task.findViewById(R.id.second_task_name);
        thirdTaskName = (AppCompatEditText) enter_second_and_third_task.findViewById(R.id.third_task_name);


        View creation_progress =
                binding.getRoot().findViewById(R.id.layout_creating_workspace);
        creationProgressBar = (ProgressBar) creation_progress.findViewById(R.id.creation_workspace_progress);


        // All five fields share one watcher, so an edit anywhere clears every error.
        organizationName.addTextChangedListener(onTextChanged);
        workspaceName.addTextChangedListener(onTextChanged);
        firstTaskName.addTextChangedListener(onTextChanged);
        secondTaskName.addTextChangedListener(onTextChanged);
        thirdTaskName.addTextChangedListener(onTextChanged);

        // secondTaskName is left out here; it gets its own editor action listener below, which
        // moves focus to the third field instead of submitting.
        organizationName.setOnEditorActionListener(onLastEditText);
        workspaceName.setOnEditorActionListener(onLastEditText);
        firstTaskName.setOnEditorActionListener(onLastEditText);
        thirdTaskName.setOnEditorActionListener(onLastEditText);

        // back and next must be assigned before initializeAnimators, which targets back, and
        // before the page listener first runs.
        back = binding.back;

        back.setOnClickListener(v -> backButton());

        next = binding.nextButton;

        next.setOnClickListener(v -> onNext());

        ((EditText) enter_second_and_third_task.findViewById(R.id.second_task_name)).
                setOnEditorActionListener((v, actionId, event) -> onNonLastEditTextByPageNextPressed(actionId, event));

        ((EditText) enter_second_and_third_task.findViewById(R.id.second_task_name)).
                setOnEditorActionListener((v, actionId, event) -> onNonLastEditTextByPageNextPressed(actionId, event));

        // The skip button sends the skip event, then creates the organization.
        enter_second_and_third_task.findViewById(R.id.create_organization_skip).setOnClickListener(v -> onCreateOrganizationThroughSkip());

        // Unlike the skip button, this one sends no tracking event before creating.
        enter_second_and_third_task.findViewById(R.id.create_organization).setOnClickListener(v -> onCreateOrganization());

        initializeAnimators();

        initializeProgress();

    }

    private void initializeAnimators() {
        colorAnimator = new ColorAnimator();

        showBackViewAnimator = ObjectAnimator
                .ofFloat(back, View.ALPHA, 1);
        final int duration = ANIMATION_DURATION;
        showBackViewAnimator.setDuration(duration);
        hideBackViewAnimator = ObjectAnimator
                .ofFloat(back, View.ALPHA, 0);
        hideBackViewAnimator.setDuration(duration);

    }

    private void initializeProgress() {
        // render sets the bar's progress against this maximum of STEPS.
        creationProgressBar.setMax(STEPS);
    }

    public void backButton() {
        int idx = coordinator.getPageSelected();
        // Focus is cleared before the page changes, so the field on the page being left gives it
        // up.
        coordinator.clearFocus();

        // The guard keeps the wizard from moving before page 0.
        if (idx > 0) {
            coordinator.setCurrentPage(idx - 1, true);
        }

    }

    /**
     * Returns true only on page 0. On pages 1 to 3 it steps back one page and returns false, and
     * on the last page, where creation runs, it returns false without moving.
     */
    boolean onBackPressed() {
        int idx = coordinator.getPageSelected();
        if (idx != (coordinator.getNumOfPages()-1)) {
            if (idx > 0) {
                backButton();
                return false;
            }
            return true;
        }
        return false;
    }

    void onTextChange() {
        cleanErrors();
    }

    /**
     * Handles the keyboard action of a page's last field and returns true when it consumed the
     * action. Previous goes back a page from the workspace or first task field, and moves focus
     * from the third task field to the second; any other action returns false.
     */
    boolean onLastEditTextByPageNextPressed(int actionId, KeyEvent event) {
        // Validation also runs for an Enter key press (on its down event), besides Done and Next.
        // A null event counts as no key event.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        boolean actionDone = actionId == EditorInfo.IME_ACTION_DONE;
        boolean actionPrevious = actionId == EditorInfo.IME_ACTION_PREVIOUS;
        boolean actionNext = actionId == EditorInfo.IME_ACTION_NEXT;
        boolean validate = enter || actionDone || actionNext;

        if (validate) {
            // For Enter, only the down event validates, so one key press does not submit a second
            // time on its up event.
            if (!enter || event.getAction() == KeyEvent.ACTION_DOWN) {
                validateFields();
            }
        } else if (actionPrevious) {

            if (workspaceName.isFocused() || firstTaskName.isFocused()) {
                backButton();
            } else if (thirdTaskName.isFocused()) {
                secondTaskName.requestFocus();
            }
        }

        return validate || actionPrevious;
    }

    /**
     * For the second task field, Next or Enter moves focus to the third field without validating,
     * and Previous goes back a page. Only Next or Enter return true; Previous returns false even
     * though it moved the page.
     */
    boolean onNonLastEditTextByPageNextPressed(int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        boolean actionNext = actionId == EditorInfo.IME_ACTION_NEXT;
        boolean actionPrevious = actionId == EditorInfo.IME_ACTION_PREVIOUS;
        boolean validate = enter || actionNext;

         if (validate) {
            thirdTaskName.requestFocus();


        } else if (actionPrevious) {
            backButton();
        }

        return validate;
    }

    private void validateFields() {
        // Validation depends on the visible page. Pages 0 to 2 go to the presenter, whose result
        // comes back through a render check-error method; page 3 needs no check and starts
        // creation; page 4 ignores the request.
        int pageSelected = coordinator.getPageSelected();

        switch (pageSelected) {
            case PAGE_COMPANY_NAME:
                String organization_name = organizationName.getText().toString();
                presenter.checkOrganizationName(organization_name);
                break;
            case PAGE_WORKSPACE_NAME:
                String workspaceName = this.workspaceName.getText().toString();
                presenter.validateWorkspaceName(workspaceName);
                break;
            case PAGE_TASK_NAME:
                String fistTask = firstTaskName.getText().toString();
                presenter.validateTaskName(fistTask);
                break;
            case PAGE_OTHER_TASK_NAME:
                createOrganization();
                break;
            default:
                break;
        }
    }

    public void renderCompanyCheckError(CheckResult checkResult) {
        checkError(checkResult, organizationNameErrorView);
    }

    private void checkError(CheckResult checkResult, ErrorTextView errorTextView) {
        // A KO result keeps the user on the page, hides the keyboard and shows the message; any
        // other result advances one page.
        if (checkResult.getResult() == CheckResult.IS_KO) {
            keyboardDisplayer.hideKeyboard(getActivity());
            errorTextView.setText(checkResult.getMessage());
        } else {
            navigateToNextStep();
        }
    }

    public void navigateToNextStep() {
        // Clears every error view before moving; the guard stops the wizard from advancing past
        // the creation page.
        cleanErrors();
        int pageSelected = coordinator.getPageSelected();
        coordinator.clearFocus();

        if (pageSelected < PAGE_CREATE_WORKSPACE) {
            coordinator.setCurrentPage(pageSelected + 1, true);
        }
    }

    public void renderWorkspaceCheckError(CheckResult checkResult) {
        checkError(checkResult, workspaceNameErrorView);
    }

    public void renderTaskCheckError(CheckResult checkResult) {
        checkError(checkResult, taskNameErrorView);
    }

    private void cleanErrors() {
        organizationNameErrorView.setText(NO_ERROR);
        workspaceNameErrorView.setText(NO_ERROR);
        taskNameErrorView.setText(NO_ERROR);
    }

    void onNext() {
        validateFields();
    }

    void onCreateOrganizationThroughSkip() {
        OnboardingSkipLastTasksEvent helpTaskSkipableEvent = new OnboardingSkipLastTasksEvent();
        trackingManager.sendEvent(helpTaskSkipableEvent);
        lockActivityToAvoidRecreation();
        createOrganization();
    }

    void onCreateOrganization() {
        lockActivityToAvoidRecreation();
        createOrganization();
    }

    /**
     * The hosting activity must implement OnChangeConfigurationDefusable, or the cast throws
     * ClassCastException. Both create paths set it before creation starts.
     */
    private void lockActivityToAvoidRecreation() {
        ((OnChangeConfigurationDefusable)getActivity()).setDefusable(true);
    }

    /**
     * Called by the presenter for each finished creation step.
     */
    public void render(int step) {
        creationProgressBar.setProgress(step);
    }

    void createOrganization() {
        // Hides the keyboard and jumps straight to the creation page. It then sends all five field
        // values in one object to the presenter, whether or not the optional task fields were
        // filled.
        keyboardDisplayer.hideKeyboard(getActivity());
        coordinator.clearFocus();
        coordinator.setCurrentPage(PAGE_CREATE_WORKSPACE, true);
        OnBoardingInfoMVO.Builder builder = new OnBoardingInfoMVO.Builder();
        builder.setOrganizationName(organizationName.getText().toString())
                .setWorkSpaceName(workspaceName.getText().toString())
                .setFirstTaskName(firstTaskName.getText().toString())
                .setSecondTaskName(secondTaskName.getText().toString())
                .setThirdTaskName(thirdTaskName.getText().toString());
        presenter.createFirstWorkspace(builder.build());
    }

    private float getSelectedPageFraction(int index, int totalPages) {
        float round = 100;
        // Index as a fraction of the last index, truncated to two decimals: index 1 of 4 pages
        // gives 100 * (1 / 3) = 33.33, cut to 33, then 0.33.
        return Float.valueOf(round * ((float) index / (totalPages - 1))).intValue() / round;
    }
}
