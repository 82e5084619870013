/*
 * Collects a title, body and project for a new conversation and hands them to
 * CreateConversationPresenter when the toolbar's accept button is tapped. Injection in onCreate
 * supplies the presenter, the keyboard helper and the tracker. onViewCreated then caches the
 * binding's views and wires scrolling, prefilled arguments and the toolbar buttons, in that order,
 * because each setup step reads those cached views. The accept path runs validateForm, sends an
 * analytics event, builds a ConversationMVO and calls the presenter, which calls back into
 * showTaskCreatedMessage and closeActivity.
 */
package com.mivarix.presentation.conversations;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentCreateConversationBinding;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.CreateConversationEvent;
import com.mivarix.presentation.AnimatedActionBarActivity;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.projects.conversation.ConversationMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.ScrollViewListener;
import com.mivarix.presentation.view.project.ProjectSelectorView;

import javax.inject.Inject;

public class CreateConversationFragment extends BaseFragment<FragmentCreateConversationBinding> {

    /**
     * newInstance writes both keys together whenever arguments are given, so if one key is present
     * the other is too.
     */
    public static final String ARG_PROJECT = "project";
    public static final String ARG_CONTENT = "content";

    @Inject
    CreateConversationPresenter presenter;

    @Inject
    KeyboardDisplayer keyboardDisplayer;

    @Inject
    TrackingManager trackingManager;

    EditText titleView;
    EditText bodyView;

    ObservableScrollView scrollView;
    ProjectSelectorView projectView;

    /**
     * With null arguments no Bundle is set, so getArguments() stays null, nothing is prefilled and
     * showTaskCreatedMessage shows no toast. With non-null arguments both keys are stored even
     * when their values are null.
     */
    public static CreateConversationFragment newInstance(CreateConversationArguments arguments) {
        CreateConversationFragment fragment = new CreateConversationFragment();
        if (arguments != null) {
            Bundle args = new Bundle();
            args.putParcelable(ARG_PROJECT, arguments.getProject());
            args.putString(ARG_CONTENT, arguments.getContent());
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ActivityModule is built from this fragment. Injection runs here, before onViewCreated,
        // so the injected fields are set before any toolbar listener can fire.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    protected FragmentCreateConversationBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCreateConversationBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These fields must be assigned before the configure calls below, which all read them.
        titleView = binding.title;
        bodyView = binding.body;
        scrollView = binding.scroll;
        projectView = binding.project;
        configureScroll();
        configureProjectView();
        configureToolbarCommands();
    }

    private void configureScroll() {
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
               ((AnimatedActionBarActivity) CreateConversationFragment.this.getActivity()).onScrollChanged(y, oldy);
            }
        });
    }

    private void configureProjectView() {
        if (getArguments() != null) {
            // Both keys are present whenever newInstance got arguments, so a null project or null
            // content can reach setProject or setText here.
            if (getArguments().containsKey(ARG_PROJECT)) {
                ProjectMVO project = getArguments().getParcelable(ARG_PROJECT);
                projectView.setProject(project);
            }

            if (getArguments().containsKey(ARG_CONTENT)) {
                String content = getArguments().getString(ARG_CONTENT);
                bodyView.setText(content);
            }
        }
    }

    private void configureToolbarCommands() {
        setCancelClick(getToolbar());
        setAcceptClick();
    }

    private void setCancelClick(Toolbar toolbar) {
        // The activity's toolbar must contain views with the ids cancel and accept; otherwise
        // findViewById returns null and setting the listener throws.
        toolbar.findViewById(R.id.cancel).setOnClickListener(view -> closeActivity());
    }

    private void setAcceptClick() {
        getToolbar().findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is tracked or sent when validation fails. Each tap that passes sends one
                // event and one create request.
                if (validateForm()) {
                    trackingManager.sendEvent(new CreateConversationEvent());
                    ConversationMVO request = composeRequest();
                    presenter.createConversation(request);
                }
            }
        });
    }

    private Toolbar getToolbar() {
        return getActivity().findViewById(R.id.toolbar);
    }

    /**
     * Checks stop at the first failure, so only one Snackbar appears. For example, a title of "
     * " trims to empty and reports the title error without checking the body or the project.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(titleView.getText().toString().trim())) {
            showRequiredFieldError(R.string.error_title_required);
            return false;
        }

        if (TextUtils.isEmpty(bodyView.getText().toString().trim())) {
            showRequiredFieldError(R.string.error_conversation_content_required);
            return false;
        }

        if (projectView.getProject() == null) {
            showRequiredFieldError(R.string.error_workspace_required);
            return false;
        }

        return true;
    }

    /**
     * The name is trimmed the same way validation trimmed it; the body is sent untrimmed.
     * getProject() is non-null here because validateForm ran first.
     */
    private ConversationMVO composeRequest() {
        ConversationMVO.Builder builder = new ConversationMVO.Builder();
        builder.setName(titleView.getText().toString().trim())
                .setBody(bodyView.getText().toString())
                .setProjectId(projectView.getProject().getId());
        return builder.build();
    }

    /**
     * Package-private so that CreateConversationPresenter, in the same package, can call it after
     * a create.
     */
    void closeActivity() {
        keyboardDisplayer.hideKeyboard(getActivity());
        getActivity().finish();
    }

    private void showRequiredFieldError(int messageId) {
        // getView() is non-null only once the view exists. That holds here because validation runs
        // from a toolbar click wired in onViewCreated.
        Snackbar snackbar = Snackbar.make(getView(), messageId, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.black_opacity_66));
        snackbar.show();
    }

    public void showTaskCreatedMessage() {
        // Shows the toast only when the fragment was created with non-null arguments, since only
        // then does the Bundle hold ARG_CONTENT.
        if (getArguments() != null && getArguments().containsKey(ARG_CONTENT)) {
            Toast.makeText(getActivity(), getString(R.string.conversation_created), Toast.LENGTH_LONG).show();
        }
    }
}
