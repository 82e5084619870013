/*
 * Wraps a TaskMVO in a separate RendererItem type and reports the wrapped task's id as its own.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.presentation.RendererItem;

class LastCompletedTaskMVO implements RendererItem {

  private TaskMVO task;

  LastCompletedTaskMVO(TaskMVO task) {
    this.task = task;
  }

  public TaskMVO getTask() {
    return task;
  }

  @Override
  public long getId() {
    return task.getId();
  }
}
