/*
 * Collects a title and a project for a new tasklist and submits them through
 * CreateTaskListsPresenter. onCreate injects the presenter, keyboard helper and tracker;
 * onViewCreated binds the views, then wires scroll forwarding, the project preset and the
 * toolbar's cancel and accept buttons. Accept runs validateForm, then sends an analytics event,
 * builds a TasklistMVO and hands it to the presenter, which calls closeActivity back on this
 * fragment. Invalid input only shows a Snackbar and leaves the screen open.
 */
package com.mivarix.presentation.tasklists;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentCreateTasklistBinding;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.CreateTasklistEvent;
import com.mivarix.presentation.AnimatedActionBarActivity;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.ScrollViewListener;
import com.mivarix.presentation.view.project.ProjectSelectorView;

import javax.inject.Inject;

public class CreateTasklistFragment extends BaseFragment<FragmentCreateTasklistBinding> {

    private static final String ARG_PROJECT = "project";

    /**
     * These three view fields are assigned from the binding in onViewCreated and stay null before
     * it.
     */
    EditText titleView;

    ObservableScrollView scrollView;

    ProjectSelectorView projectView;

    @Inject
    CreateTaskListsPresenter presenter;

    @Inject
    KeyboardDisplayer keyboardDisplayer;

    @Inject
    TrackingManager trackingManager;

    /**
     * The project goes into the arguments bundle so configureProjectView can read it back; a null
     * project is stored too.
     */
    public static CreateTasklistFragment newInstance(ProjectMVO project) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROJECT, project);

        CreateTasklistFragment fragment = new CreateTasklistFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before any view exists, so the presenter and helpers are set
        // before the toolbar listeners can fire.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        setHasOptionsMenu(true);
    }

    @Override
    protected FragmentCreateTasklistBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCreateTasklistBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = binding.title;
        scrollView = binding.scroll;
        projectView = binding.project;

        // All three need the bound views, which is why they run after the fields above are set.
        configureScroll();
        configureProjectView();
        configureToolbarCommands();
    }

    private void configureScroll() {
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Casts the host without a check, so this fragment only works inside an
                // AnimatedActionBarActivity; any other host throws ClassCastException on the first
                // scroll.
                AnimatedActionBarActivity animatedActivity = ((AnimatedActionBarActivity) getActivity());
                animatedActivity.onScrollChanged(y, oldY);
            }
        });
    }

    private void configureProjectView() {
        // With no project argument the selector is left untouched, and validateForm later rejects
        // the form until a project is chosen.
        if (getArguments() != null && getArguments().containsKey(ARG_PROJECT)) {
            ProjectMVO project = getArguments().getParcelable(ARG_PROJECT);
            projectView.setProject(project);
        }
    }

    private void configureToolbarCommands() {
        Toolbar toolbar = getToolbar();
        setCancelClick(toolbar);

        setAcceptClick();
    }

    private void setCancelClick(Toolbar toolbar) {
        toolbar.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                closeActivity();
            }
        });
    }

    private void setAcceptClick() {
        getToolbar().findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The event is sent and the request built only after both checks pass, so a
                // rejected form is neither tracked nor submitted.
                if (validateForm()) {
                    trackingManager.sendEvent(new CreateTasklistEvent());
                    TasklistMVO taskListMVO = composeTasklistRequest();
                    presenter.createTasksList(taskListMVO);
                }
            }
        });
    }

    private Toolbar getToolbar(){
        // The toolbar belongs to the host activity, not to this fragment's layout, so it is looked
        // up through getActivity.
        return getActivity().findViewById(R.id.toolbar);
    }


    /**
     * Title is checked before project, so at most one error shows per tap; a title of only spaces
     * trims to empty and fails.
     */
    private boolean validateForm() {
        // validate title
        String title = titleView.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showRequiredFieldError(R.string.error_title_required);
            return false;
        }

        // check workspace
        if (projectView.getProject() == null) {
            showRequiredFieldError(R.string.error_workspace_required);
            return false;
        }
        return true;
    }

    private TasklistMVO composeTasklistRequest() {
        TasklistMVO.Builder taskListMVOBuilder = new TasklistMVO.Builder();
        // The title is trimmed here the same way validation trimmed it.
        taskListMVOBuilder.setTitle(titleView.getText().toString().trim());
        // getProject is not null here because validateForm passed just before this runs.
        taskListMVOBuilder.setProjectId(projectView.getProject().getId());
        taskListMVOBuilder.setOrganizationId(projectView.getProject().getOrganizationId());
        return taskListMVOBuilder.build();
    }

    /**
     * Called by the cancel button and by the presenter after submitting; hides the keyboard first,
     * then finishes the host activity.
     */
    void closeActivity() {
        keyboardDisplayer.hideKeyboard(getActivity());
        getActivity().finish();
    }

    private void showRequiredFieldError(int message) {
        Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG);

        View view = snackbar.getView();
        // Replaces the Snackbar's default background with R.color.black_opacity_66 before it is
        // shown for LENGTH_LONG.
        int bgColor = getResources().getColor(R.color.black_opacity_66);
        view.setBackgroundColor(bgColor);

        snackbar.show();
    }
}
