/*
 * Declares the contract between the task-list screen's presenter and its view. The screen forwards
 * lifecycle events, refresh and navigation requests to the presenter, which in turn drives the
 * View's loading indicators, status rendering and list contents.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.CreateTaskMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.users.UserMVO;

import java.util.List;

public interface TasklistPresenterNew {

  void setProject(ProjectMVO project);

  void onResume();

  void onPause();

  void onViewCreated();

  void onRefresh();

  void getCompleteTask(TasklistMVO tasklist);

  void goToTaskDetail(TaskMVO task);

  void goToCreateTask(ProjectMVO project);

  /**
   * Overload of the project-based variant that starts from a CreateTaskMVO instead.
   */
  void goToCreateTask(CreateTaskMVO createTask);

  void goToCreateTasklist(ProjectMVO project);

  void onAssignUsers(long taskId, List<UserMVO> users);

  interface View {

    void hideRefreshIndicator();

    void renderLoadCompletedStatus();

    void renderLoadInitiatedStatus();

    void renderErrorStatus();

    boolean isReady();

    void showLoading();

    void hideLoading();

    void renderTasklists(List<RendererItem> tasks);

    boolean subItemsAreVisible(TasklistMVO tasklistMVO);
  }
}
