/*
 * Turns clicks in a kanban task list into navigation. A create-task click packs the project and
 * the tasklist into CreateTaskArguments. A task click passes the task itself. Both go through the
 * Navigator, with the fragment's activity as the host.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.tasks.CreateTaskArguments;

import javax.inject.Inject;

public class KanbanTasklistPresenter {

  private final Navigator navigator;
  private final KanbanTasklistFragment fragment;

  @Inject
  KanbanTasklistPresenter(Navigator navigator, KanbanTasklistFragment fragment) {
    this.navigator = navigator;
    this.fragment = fragment;
  }

  void onCreateNewTaskClick(ProjectMVO project, TasklistMVO tasklist) {
    CreateTaskArguments.Builder builder = new CreateTaskArguments.Builder();
    builder.setProject(project).setTasklist(tasklist);
    CreateTaskArguments arguments = builder.build();
    // The activity is read from the fragment at click time and never stored, so navigation always
    // uses the fragment's current host.
    navigator.navigate(NavigationDestiny.CREATE_TASK, fragment.getActivity(), arguments);
  }

  void onTaskClick(TaskMVO task) {
    navigator.navigate(NavigationDestiny.TASK_DETAIL, fragment.getActivity(), task);
  }
}
