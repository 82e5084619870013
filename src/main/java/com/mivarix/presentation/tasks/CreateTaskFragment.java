/*
 * Screen for composing a new task: the form's selector views report changes through listeners that
 * the fragment keeps in fields, and the toolbar's accept button validates the form, builds a
 * TaskRequestMVO from those fields and views, and hands it to the injected presenter. Dependencies
 * are injected in onCreate. onViewCreated then binds the views, attaches every listener, and only
 * afterwards pre-fills the form from the arguments that newInstance packed into a Bundle. The
 * presenter calls back into showTaskCreatedMessage and closeActivity after its create call. The
 * host activity must be an AnimatedActionBarActivity whose toolbar carries cancel and accept
 * buttons.
 */
package com.mivarix.presentation.tasks;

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
import com.mivarix.databinding.FragmentCreateTaskBinding;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.CreateTaskEvent;
import com.mivarix.presentation.AnimatedActionBarActivity;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.projects.ProjectMapper;
import com.mivarix.presentation.projects.task.TaskListMapper;
import com.mivarix.presentation.tags.TagMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.ScrollViewListener;
import com.mivarix.presentation.view.assigneeview.AssigneeSelectorView;
import com.mivarix.presentation.view.duedate.StartAndDueDateView;
import com.mivarix.presentation.view.project.ProjectSelectorView;
import com.mivarix.presentation.view.tag.TagSelectorView;
import com.mivarix.presentation.view.tasklist.TasklistSelectorView;
import com.mivarix.presentation.view.urgent.UrgencyView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreateTaskFragment extends BaseFragment<FragmentCreateTaskBinding> {

    /**
     * Bundle keys written by newInstance and read by processFragmentArguments and
     * showTaskCreatedMessage.
     */
    public static final String ARG_USER = "user";
    public static final String ARG_PROJECT = "project";
    public static final String ARG_TASK_LIST = "task_list";
    public static final String ARG_DESCRIPTION = "description";

    EditText titleView;
    EditText descriptionView;
    ObservableScrollView scrollView;
    ProjectSelectorView projectView;
    TasklistSelectorView tasksListView;
    StartAndDueDateView startAndDueDateView;
    AssigneeSelectorView assigneeView;
    TagSelectorView tagSelectorView;
    UrgencyView urgencyView;

    @Inject
    CreateTaskPresenter presenter;
    @Inject KeyboardDisplayer keyboardDisplayer;
    @Inject TrackingManager trackingManager;

    /**
     * Set only by renderDefaultAssignUser; the project listener compares the first assignee with
     * it to decide whether to reset the list to this user alone.
     */
    private UserMVO defaultAssignedUser;
    /**
     * Holds the last value reported by the urgency view, and stays false until the user changes
     * it.
     */
    private boolean urgent;
    /**
     * Null until the date view reports a change; while null, composeTaskRequest sets no dates on
     * the request.
     */
    private TaskStartAndDueDateMVO taskStartAndDueDate;

    /**
     * All four keys are written even when a value is null, so the Bundle always contains them,
     * which is why hasArgument also checks the stored value.
     */
    public static CreateTaskFragment newInstance(CreateTaskArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_USER, arguments.getUser());
        bundle.putParcelable(ARG_PROJECT, arguments.getProject());
        bundle.putParcelable(ARG_TASK_LIST, arguments.getTasklist());
        bundle.putString(ARG_DESCRIPTION, arguments.getDescription());
        CreateTaskFragment fragment = new CreateTaskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish here, before onViewCreated, because the toolbar click listeners
        // use presenter and trackingManager; the ActivityModule is given this fragment.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        setHasOptionsMenu(true);
    }

    @Override
    protected FragmentCreateTaskBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCreateTaskBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = binding.title;
        descriptionView = binding.description;
        startAndDueDateView = binding.duedate;
        urgencyView = binding.urgent;
        assigneeView = binding.assignee;
        scrollView = binding.scroll;
        projectView = binding.project;
        tasksListView = binding.tasklist;
        tagSelectorView = binding.tagsView;

        // Listeners go on before processFragmentArguments, so any change the views report while
        // arguments are rendered already reaches the fields and the project listener.
        addOnDueDateChangedListener();
        addUrgencyChangedListener();
        configureScroll();
        configureProjectView();
        configureToolbarCommands();
        processFragmentArguments(getArguments());
    }

    /**
     * Each argument is applied only when it is present and non-null, and the project is set before
     * the task list and the user. Example: a Bundle whose only non-null value is the description
     * fills the description field and leaves every selector untouched.
     */
    void processFragmentArguments(Bundle arguments) {
        if (hasArgument(arguments, ARG_PROJECT)) {
            renderAssignProject((ProjectMVO) arguments.getParcelable(ARG_PROJECT));
        }
        if (hasArgument(arguments, ARG_TASK_LIST)) {
            renderAssignTaskList(TaskListMapper.map((TasklistMVO) arguments.getParcelable(ARG_TASK_LIST)));
        }
        if (hasArgument(arguments, ARG_USER)) {
            this.renderDefaultAssignUser((UserMVO) arguments.getParcelable(ARG_USER));
        }
        if (hasArgument(arguments, ARG_DESCRIPTION)) {
            renderDescription(arguments.getString(ARG_DESCRIPTION));
        }
    }

    private void addUrgencyChangedListener() {
        urgencyView.setOnChangeUrgencyListener(new UrgencyView.OnChangeUrgencyListener() {
            @Override
            public void onUrgencyChanged(boolean isUrgent) {
                CreateTaskFragment.this.urgent = isUrgent;
            }
        });
    }

    /**
     * False for a null Bundle, for a missing key, or for a key mapped to null.
     */
    private boolean hasArgument(Bundle arguments, String argument) {
        return arguments != null && arguments.containsKey(argument) && arguments.get(argument) != null;
    }

    private void addOnDueDateChangedListener() {
        startAndDueDateView.setChangeDueDateListener(new StartAndDueDateView.OnChangeDueDateListener() {
            @Override
            public void onStartAndDueDateChanged(TaskStartAndDueDateMVO taskStartAndDueDateMVO) {
                CreateTaskFragment.this.taskStartAndDueDate = taskStartAndDueDateMVO;
            }
        });
    }

    /**
     * Forwards the new and old vertical scroll positions to the host; the cast throws
     * ClassCastException if the activity is not an AnimatedActionBarActivity.
     */
    private void configureScroll() {
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                ((AnimatedActionBarActivity) getActivity()).onScrollChanged(y, oldY);
            }
        });
    }

    private void configureProjectView() {
        projectView.setOnProjectSelectedListener(new ProjectSelectorView.OnProjectSelectedListener() {
            @Override
            public void onProjectSelected(ProjectMVO projectMVO) {
                // Picking a project points the task list selector at it and resets the tag
                // selection to an empty list for the project's organization.
                Project project = ProjectMapper.map(projectMVO);
                tasksListView.setProject(project);
                // Tags belong to the project's organization, which the tag picker lists.
                tagSelectorView.setTags(new ArrayList<TagMVO>(), projectMVO.getOrganizationId());
                // The assignees are captured before setProjectId is called, so the check below
                // works on the list as it stood when the project was picked.
                List<UserMVO> assignedUsers = assigneeView.getUsers();
                assigneeView.setProjectId(projectMVO.getId());
                // Keep only the default assignee if it was the first one assigned
                if (!assignedUsers.isEmpty() && assignedUsers.get(0).isSameUser(defaultAssignedUser)) {
                    // Example: with assignees [default, B] the list becomes [default]; with [B,
                    // default] or an empty list this block makes no change.
                    ArrayList<UserMVO> usersToShare = new ArrayList<>();
                    usersToShare.add(defaultAssignedUser);
                    assigneeView.setUsers(usersToShare);
                }
            }
        });
    }

    private void renderDescription(String description) {
        descriptionView.setText(description);
    }

    public void renderAssignProject(ProjectMVO projectMVO) {
        projectView.setProject(projectMVO);
    }

    public void renderAssignTaskList(Tasklist tasklist) {
        tasksListView.setTasklist(tasklist);
    }

    /**
     * Records the user as the default and replaces whatever assignees the view held with that
     * single user.
     */
    public void renderDefaultAssignUser(UserMVO userMVO) {
        defaultAssignedUser = userMVO;
        ArrayList<UserMVO> usersToShare = new ArrayList<>();
        usersToShare.add(defaultAssignedUser);
        assigneeView.setUsers(usersToShare);
    }

    private void configureToolbarCommands() {
        setCancelClick(getToolbar());
        setAcceptClick();
    }

    /**
     * Cancel closes the screen without validating or sending anything.
     */
    private void setCancelClick(Toolbar toolbar) {
        toolbar.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeActivity();
            }
        });
    }

    private void setAcceptClick() {
        getToolbar().findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is tracked and the request sent only after every required field
                // passes; a failed check has already shown its snackbar.
                if (validateForm()) {
                    trackingManager.sendEvent(new CreateTaskEvent());
                    TaskRequestMVO taskRequestMVO = composeTaskRequest();
                    presenter.createTask(taskRequestMVO);
                }
            }
        });
    }

    /**
     * Looks the toolbar up in the host activity's layout, not in this fragment's view.
     */
    private Toolbar getToolbar() {
        return (Toolbar) getActivity().findViewById(R.id.toolbar);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time. A title made only of whitespace counts as empty because it is trimmed first.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(titleView.getText().toString().trim())) {
            showRequiredFieldError(R.string.error_title_required);
            return false;
        }

        if (projectView.getProject() == null) {
            showRequiredFieldError(R.string.error_workspace_required);
            return false;
        }

        if (tasksListView.getTasklist() == null) {
            showRequiredFieldError(R.string.error_taskslist_required);
            return false;
        }

        return true;
    }

    /**
     * Relies on validateForm having passed, because project and task list are dereferenced without
     * null checks. The title is trimmed, but the description is sent as typed.
     */
    private TaskRequestMVO composeTaskRequest() {
        TaskRequestMVO.Builder builder = new TaskRequestMVO.Builder();
        builder.setTitle(titleView.getText().toString().trim());
        builder.setDescription(descriptionView.getText().toString());
        builder.setProjectId(projectView.getProject().getId());
        builder.setTasklistId(tasksListView.getTasklist().getId());
        builder.setTagIds(getTagIds());
        builder.setUrgent(urgent);
        // Start and due dates are set together, and only if the date view has reported a change.
        if (taskStartAndDueDate != null) {
            builder.setDueDate(taskStartAndDueDate.getDueDateInMillis());
            builder.setStartDate(taskStartAndDueDate.getStartDateInMillis());
        }
        setAssignee(builder);
        return builder.build();
    }

    /**
     * Unboxes each Long into a primitive array of the same size and order, and a null element
     * would throw NullPointerException. Example: [4, 9] becomes {4, 9}.
     */
    private long[] getTagIds() {
        List<Long> tagIds = tagSelectorView.getTagIds();
        long[] longIds = new long[tagIds.size()];
        for (int i = 0; i < tagIds.size(); i++) {
            longIds[i] = tagIds.get(i);
        }
        return longIds;
    }

    /**
     * With no assignees, setUserIds is never called and the builder keeps its own default; the
     * returned builder is the one passed in.
     */
    private TaskRequestMVO.Builder setAssignee(TaskRequestMVO.Builder builder) {
        List<UserMVO> users = assigneeView.getUsers();
        if (users.size() > 0) {
            long[] userIds = getAssignedUserIds(users);
            builder.setUserIds(userIds);
        }
        return builder;
    }

    /**
     * Returns an empty array for an empty list, and otherwise the user ids in list order.
     */
    private long[] getAssignedUserIds(List<UserMVO> users) {
        long[] userIds = new long[0];
        if (users.size() > 0) {
            userIds = new long[users.size()];
            for (int i = 0; i < users.size(); i++) {
                userIds[i] = users.get(i).getUserId();
            }
        }
        return userIds;
    }

    /**
     * The keyboard is hidden first, while the activity is still running, and then the host
     * activity is finished.
     */
    void closeActivity() {
        keyboardDisplayer.hideKeyboard(getActivity());
        getActivity().finish();
    }

    /**
     * Shows the required-field message as a long snackbar anchored to the fragment's root view,
     * with black_opacity_66 as its background color.
     */
    private void showRequiredFieldError(int title) {
        Snackbar snackbar = Snackbar.make(getView(), title, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.black_opacity_66));
        snackbar.show();
    }

    /**
     * Shows the toast only when the arguments contain the description key. Because newInstance
     * always writes that key, every fragment built through it shows the toast, even when the
     * description was null.
     */
    public void showTaskCreatedMessage() {
        if (getArguments() != null && getArguments().containsKey(ARG_DESCRIPTION)) {
            Toast.makeText(getActivity(), getString(R.string.task_created), Toast.LENGTH_LONG).show();
        }
    }
}
