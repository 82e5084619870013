/*
 * Lets the user post text shared from another app as a comment on a task they pick. The shared
 * text comes in through the fragment arguments and fills the comment box once the view exists. The
 * project, task list and task selectors are chained, so each choice feeds the next selector down.
 * On share the form is checked in order, and only a complete form builds a timestamped comment,
 * hands it with the task id to the presenter, shows a toast and closes the activity. The presenter
 * is injected in onCreate, before any listener can reach it.
 */
package com.mivarix.presentation.share.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentShareOnTaskBinding;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Task;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.comments.CommentsMapper;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.ProjectMapper;
import com.mivarix.presentation.projects.task.TaskListMapper;
import com.mivarix.presentation.share.ShareActionable;
import com.mivarix.presentation.tasks.CreateTaskArguments;
import com.mivarix.presentation.tasks.CreateTaskMapper;
import com.mivarix.presentation.view.project.ProjectSelectorView;
import com.mivarix.presentation.view.task.TaskSelectorView;
import com.mivarix.presentation.view.tasklist.TasklistSelectorView;

import javax.inject.Inject;

public class ShareOnTaskFragment extends BaseFragment<FragmentShareOnTaskBinding> implements ShareActionable {

  /**
   * Bundle key that newInstance writes the shared text under and renderComment reads it back from.
   */
  private static final String ARG_SHARED_TEXT = "shared_text";

  /**
   * These four views are taken from the binding in onViewCreated and stay null until then, so
   * every method that uses them must run after that point.
   */
  ProjectSelectorView projectView;

  TasklistSelectorView tasksListView;

  TaskSelectorView taskView;

  EditText commentView;

  @Inject ShareOnTaskPresenter presenter;

  public ShareOnTaskFragment() {}

  /**
   * Use this rather than the bare constructor: renderComment reads the shared text from the
   * arguments, and the constructor alone sets none.
   */
  public static Fragment newInstance(String sharedText) {
    Bundle args = new Bundle();
    args.putString(ARG_SHARED_TEXT, sharedText);
    Fragment fragment = new ShareOnTaskFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Builds an activity component around this fragment, so the injected presenter receives this
    // same fragment as its view.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected FragmentShareOnTaskBinding viewBindingInflate(LayoutInflater inflater,
      ViewGroup container) {
    // Passes false so the layout is not added to the container here; the fragment's view is
    // attached later by the framework.
    return FragmentShareOnTaskBinding.inflate(inflater, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    projectView = binding.project;
    tasksListView = binding.tasklist;
    taskView = binding.tasks;
    commentView = binding.comment;
    // Prefills the comment box with the shared text, which the user may still edit before sharing.
    renderComment();
    configureSelectors();
  }

  private void configureSelectors() {
    // A new project resets the chain below it: the task list selector gets the project, and the
    // task selector is emptied so it does not show tasks from the previous list.
    projectView.setOnProjectSelectedListener(mvoProject -> {
      Project project = ProjectMapper.map(mvoProject);
      tasksListView.setProject(project);
      taskView.setTasklist(null);
      // This listener is set again on each project choice, so a task list choice only reaches the
      // task selector after some project has been picked.
      tasksListView.setOnTasklistSelectedListener(tasklist -> taskView.setTasklist(tasklist));
    });
    // Instead of picking an existing task, the user can open the create-task screen, carrying over
    // the current project, task list and comment text.
    taskView.setOnCreateNewTaskListener(() -> {
      CreateTaskArguments arguments = mapCreateTaskArguments();
      presenter.navigateToCreateTask(arguments);
    });
  }

  private CreateTaskArguments mapCreateTaskArguments() {
    // No form check runs on this path, so the project or task list passed on may still be unset.
    return CreateTaskMapper.map(
        projectView.getProject(),
        TaskListMapper.map(tasksListView.getTasklist()),
        commentView.getText().toString());
  }

  private void renderComment() {
    String text = getArguments().getString(ARG_SHARED_TEXT);
    commentView.setText(text);
  }

  @Override
  public void onShare() {
    // If a field is missing, a snackbar is shown and the activity stays open so the user can fill
    // it in.
    if (validateForm()) {
      // Reads the comment box at share time, so any edits to the prefilled text are included.
      Comment comment = CommentsMapper.mapNewItemCommentWithTime(commentView.getText().toString());
      Task task = taskView.getTask();
      presenter.createComment(task.getId(), comment);
      showCommentSharedMessage();
      getActivity().finish();
    }
  }

  /**
   * Checks in a fixed order and stops at the first gap, so only one error appears; with a project
   * chosen but no task list, error_taskslist_required is shown and the task is never checked.
   */
  private boolean validateForm() {
    if (projectView.getProject() == null) {
      showRequiredFieldError(R.string.error_workspace_required);
      return false;
    } else if (tasksListView.getTasklist() == null) {
      showRequiredFieldError(R.string.error_taskslist_required);
      return false;
    } else if (taskView.getTask() == null) {
      showRequiredFieldError(R.string.error_task_required);
      return false;
    }
    return true;
  }

  private void showRequiredFieldError(int message) {
    // Anchored to this fragment's root view, with its background swapped for a semi-transparent
    // black.
    Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG);
    snackbar.getView().setBackgroundColor(getResources().getColor(R.color.black_opacity_66));
    snackbar.show();
  }

  public void showCommentSharedMessage() {
    Toast.makeText(getActivity(), getString(R.string.comment_shared), Toast.LENGTH_LONG).show();
  }
}
