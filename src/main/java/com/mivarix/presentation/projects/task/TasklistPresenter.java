/*
 * Defines the contract between the task-list screen and its presenter: the screen forwards
 * lifecycle events, refreshes and row taps, and the presenter drives the View's loading
 * indicators, status and list rendering.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.CreateTaskMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.users.UserMVO;

import java.util.List;

public interface TasklistPresenter {
  void onResume();

  void onPause();

  void setProject(ProjectMVO projectMVO);

  void onRefresh();

  void onViewCreated();

  void onAssignUsers(long taskId, List<UserMVO> users);

  void getCompleteTask(TasklistMVO tasklist);

  void goToTaskDetail(TaskMVO task);

  void goToCreateTasklist(ProjectMVO project);

  void goToCreateTask(ProjectMVO project);

  /**
   * Takes the create row that TaskNewMapper builds with its owning tasklist, so the target list is
   * known; the overload above works from the project alone.
   */
  void goToCreateTask(CreateTaskMVO createTaskMVO);


  interface View {

    void renderTasklists(List<RendererItem> tasklists);

    void showLoading();

    void hideLoading();

    void hideRefreshIndicator();

    boolean isReady();

    void renderLoadInitiatedStatus();

    void renderLoadCompletedStatus();

    void renderErrorStatus();

    boolean subItemsAreVisible( TasklistMVO tasklistMVO );
  }
}
