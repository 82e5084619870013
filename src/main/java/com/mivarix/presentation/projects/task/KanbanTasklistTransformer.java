/*
 * Flattens one tasklist into the rows of a kanban column: open tasks, then a completed-tasks
 * header, then the completed tasks, with the last one mapped separately.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.tasklists.TasklistMVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KanbanTasklistTransformer {

  @Inject
  KanbanTasklistTransformer() {
  }

  /**
   * Example: with 2 open and 3 completed tasks the result is open1, open2, header, completed1,
   * completed2, then the last-completed row for the third. With no tasks at all it is just the
   * header, so the list is never empty.
   */
  List<RendererItem> getRendererItems(TasklistMVO tasklist) {
    List<TaskMVO> tasks = tasklist.getTasks();
    List<TaskMVO> completedTasks = tasklist.getCompletedTasks();
    // The size is only an initial capacity; the list grows past it once the header and completed
    // rows are added.
    List<RendererItem> list = new ArrayList<>(tasks.size());
    if (!tasks.isEmpty()) {
      list.addAll(tasks);
    }
    list.add(TaskNewMapper.getCompletedTaskKanbanHeader(tasklist));
    if (!completedTasks.isEmpty()) {
      for (int i = 0; i < completedTasks.size(); i++) {
        TaskMVO completedTask = completedTasks.get(i);
        // Only index size-1 fails this test, so exactly one completed task, the final one, goes
        // through mapKanbanLastCompleted.
        if (i < (completedTasks.size() - 1)) {
          list.add(TaskNewMapper.mapKanbanCompleted(completedTask));
        } else {
          list.add(TaskNewMapper.mapKanbanLastCompleted(completedTask));
        }
      }
    }
    return list;
  }
}
