/*
 * Opens task details for a task that is set directly or read from a "projects/#/tasks/#" URI,
 * sending only its id as "argTaskId". When no task is held, navigate shows an error instead.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivarix.domain.entities.Task;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdLogic;
import com.mivarix.presentation.projects.task.TaskMVO;
import com.mivarix.presentation.tasks.TaskDetailActivity;

import dagger.Lazy;

import javax.inject.Inject;

class TaskDetailNavigation extends UriNavigation {

  /**
   * Index 3 is the second # among the segments of getPath, so the task id is read and the project
   * id is skipped.
   */
  private static final int ID_FIELD_INDEX_INTO_URI = 3;
  private final Lazy<GetTaskByServerIdLogic> lazyLogic;
  private TaskMVO task;

  @Inject TaskDetailNavigation(Lazy<GetTaskByServerIdLogic> lazyLogic) {
    this.lazyLogic = lazyLogic;
  }

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.TASK_DETAIL;
  }

  @Override public void navigate(Context context) {
    if (task != null) {
      Intent intent = new Intent(context, TaskDetailActivity.class);
      intent.putExtra("argTaskId", task.getId());
      context.startActivity(intent);
    } else {
      showErrorMessage(context);
    }
  }

  @Override public void setInfo(Object info) {
    task = (TaskMVO) info;
  }

  @Override public String getPath() {
    return "projects/#/tasks/#";
  }

  /**
   * Only synchronized local tasks are accepted; otherwise task is null and navigate shows an error.
   */
  @Override public void setUri(Uri uri) {
    // The field is reset first so that a task from an earlier call does not survive a URI that
    // yields none, including a URI whose id reads as -1.
    task = null;
    long taskId = getFilterFromUri(uri, ID_FIELD_INDEX_INTO_URI);
    if (taskId != -1L) {
      Task localTask = lazyLogic.get().execute(taskId);
      if ((localTask != null) && localTask.isSynchronized()) {
        task = new TaskMVO.Builder().setId(localTask.getId()).build();
      }
    }
  }
}
