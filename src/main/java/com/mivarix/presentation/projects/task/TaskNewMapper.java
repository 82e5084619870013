/*
 * Converts domain task lists and tasks into the RendererItem rows the task-list screen shows, in
 * two shapes. mapKanban and updateCompleteTaskKanban yield one TasklistMVO per list. mapList and
 * updateCompleteTasklist yield, for each list, a flat run of header, open tasks, a create-task
 * row, a completed header and completed tasks. The builders take the previous item list so that
 * completed tasks fetched earlier are carried across by matching tasklist id, since map(Tasklist)
 * does not fill them. The update methods rebuild from the previous rows alone and replace the
 * completed tasks of the one list whose id matches.
 */
package com.mivarix.presentation.projects.task;

import android.content.Context;

import com.mivarix.R;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.TaskFrequency;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.tags.TagMapper;
import com.mivarix.presentation.tasklists.CompletedHeaderTaskKanbanMVO;
import com.mivarix.presentation.tasklists.CompletedHeaderTasklistMVO;
import com.mivarix.presentation.tasklists.CompletedTaskKanbanMVO;
import com.mivarix.presentation.tasklists.CompletedTasklistTaskMVO;
import com.mivarix.presentation.tasklists.CreateTaskMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;
import com.mivarix.utils.TitleUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class TaskNewMapper {

  /**
   * Output holds only TasklistMVO items, one per tasklist in input order; rendererItems is only
   * searched, so an empty previous list yields freshly mapped lists with nothing carried over.
   */
  static List<RendererItem> mapKanban(List<RendererItem> rendererItems, List<Tasklist> tasklists) {
    List<RendererItem> kanbanItems = new LinkedList<>();
    for (Tasklist tasklist : tasklists) {
      TasklistMVO tasklistMVO = map(tasklist);
      for (RendererItem rendererItem : rendererItems) {
        // A previous entry with the same id but no completed tasks leaves the fresh mapping in
        // place; if several previous entries share the id, the last non-empty one wins.
        if (rendererItem instanceof TasklistMVO && rendererItem.getId() == tasklist.getId()) {
          TasklistMVO previousTasklistMVO = (TasklistMVO) rendererItem;
          if (!previousTasklistMVO.getCompletedTasks()
            .isEmpty()) {
            tasklistMVO = updateCompleteTasksMVO(tasklistMVO, previousTasklistMVO.getCompletedTasks());
          }
        }
      }

      kanbanItems.add(tasklistMVO);
    }

    return kanbanItems;
  }

  /**
   * Rebuilds instead of mutating: id, title and open tasks come from the fresh mapping, the count
   * is recomputed from the open tasks, and only the completed list comes from the caller.
   */
  private static TasklistMVO updateCompleteTasksMVO(TasklistMVO tasklistMVO, List<TaskMVO> completedTasks) {
    TasklistMVO.Builder builder = new TasklistMVO.Builder();

    builder.setId(tasklistMVO.getId())
      .setTitle(tasklistMVO.getTitle())
      .setNumberOfTasks(tasklistMVO.getTasks()
        .size())
      .setTasks(tasklistMVO.getTasks())
      .setCompletedTasks(completedTasks);

    return builder.build();
  }

  /**
   * Non-TasklistMVO items are dropped, so this expects the kanban shape; a flat mapList result for
   * 2 lists with 3 tasks each comes back as just the 2 TasklistMVO rows.
   */
  static List<RendererItem> updateCompleteTaskKanban(List<RendererItem> rendererItems, long taskListID,
    List<Task> taskMVOS) {
    List<RendererItem> kanbanItems = new LinkedList<>();
    for (RendererItem rendererItem : rendererItems) {
      if (rendererItem instanceof TasklistMVO) {
        TasklistMVO tasklistMVO = (TasklistMVO) rendererItem;

        if (tasklistMVO.getId() == taskListID) {
          tasklistMVO = updateCompleteTasks(tasklistMVO, taskMVOS);
        }

        kanbanItems.add(tasklistMVO);
      }
    }

    return kanbanItems;
  }

  /**
   * For a list with 2 open tasks and 1 carried completed task the rows are TasklistMVO, 2 TaskMVO,
   * CreateTaskMVO, CompletedHeaderTasklistMVO, 1 CompletedTasklistTaskMVO; an empty list still
   * gets the create row and the completed header.
   */
  static List<RendererItem> mapList(List<RendererItem> rendererItems, List<Tasklist> tasklists,
    Context context) {
    List<RendererItem> kanbanItems = new LinkedList<>();
    for (Tasklist tasklist : tasklists) {
      TasklistMVO tasklistMVO = map(tasklist);
      for (RendererItem rendererItem : rendererItems) {
        if (rendererItem instanceof TasklistMVO && rendererItem.getId() == tasklist.getId()) {
          TasklistMVO previousTasklistMVO = (TasklistMVO) rendererItem;
          if (!previousTasklistMVO.getCompletedTasks()
            .isEmpty()) {
            tasklistMVO = updateCompleteTasksMVO(tasklistMVO, previousTasklistMVO.getCompletedTasks());
          }
        }
      }
      kanbanItems.add(tasklistMVO);

      String text;
      // The emptiness check reads the mapped tasks while the rows are mapped again from the domain
      // tasks; both come from the same tasklist.getTasks(), so they agree.
      if (!tasklistMVO.getTasks()
        .isEmpty()) {
        for (Task task : tasklist.getTasks()) {
          TaskMVO taskMVO = map(task);
          kanbanItems.add(taskMVO);
        }
        text = context.getString(R.string.create_a_new_task_in_this_task_list);
      } else {
        text = context.getString(R.string.empty_task_list_click_to_create);
      }

      kanbanItems.add(getAddATaskMVO(tasklistMVO, text));
      kanbanItems.add(getCompletedTaskListHeader(tasklistMVO));
      // Carried completed tasks go through mapCompleted(TaskMVO), which sets repeating to false
      // whatever the source held.
      if (!tasklistMVO.getCompletedTasks()
        .isEmpty()) {
        for (TaskMVO completedTask : tasklistMVO.getCompletedTasks()) {
          kanbanItems.add(mapCompleted(completedTask));
        }
      }
    }

    return kanbanItems;
  }

  /**
   * Rebuilds the flat mapList shape purely from the previous rows: only TasklistMVO headers are
   * read, and their stored open and completed tasks regenerate every other row, so old task rows
   * in rendererItems are discarded.
   */
  static List<RendererItem> updateCompleteTasklist(List<RendererItem> rendererItems, long taskListID,
    List<Task> taskMVOS, Context context) {
    List<RendererItem> kanbanItems = new LinkedList<>();

    for (RendererItem rendererItem : rendererItems) {
      if (rendererItem instanceof TasklistMVO) {
        TasklistMVO tasklistMVO = (TasklistMVO) rendererItem;
        addUpdateTasklistToList(taskListID, taskMVOS, context, kanbanItems, tasklistMVO);
      }
    }

    return kanbanItems;
  }

  /**
   * Order matters: the header goes in first, then getCreateTaskTitle appends the open tasks as a
   * side effect, and only then the create row and completed header, which keeps each group in
   * mapList order.
   */
  private static void addUpdateTasklistToList(long taskListID, List<Task> taskMvos, Context context,
    List<RendererItem> rendererItems, TasklistMVO tasklistMVO) {

    if (tasklistMVO.getId() == taskListID) {
      tasklistMVO = updateCompleteTasks(tasklistMVO, taskMvos);
    }
    rendererItems.add(tasklistMVO);
    String createTitle = getCreateTaskTitle(context, rendererItems, tasklistMVO);
    rendererItems.add(getAddATaskMVO(tasklistMVO, createTitle));
    rendererItems.add(getCompletedTaskListHeader(tasklistMVO));

    // For the updated list, completed rows are mapped straight from the domain tasks so repeating
    // reflects TaskFrequency; the completed TaskMVOs stored by updateCompleteTasks, which have
    // repeating false, are not used for rows here.
    if (tasklistMVO.getId() == taskListID) {
      for (Task mvo : taskMvos) {
        TaskMVO taskMVO = mapCompleted(mvo);
        rendererItems.add(taskMVO);
      }
    } else {
      if (!tasklistMVO.getCompletedTasks()
        .isEmpty()) {
        for (TaskMVO completedTask : tasklistMVO.getCompletedTasks()) {
          TaskMVO taskMVO = mapCompleted(completedTask);
          rendererItems.add(taskMVO);
        }
      }
    }
  }

  /**
   * Appends the list's open tasks to rendererItems as well as choosing the label, so it must be
   * called right after the header is added.
   */
  private static String getCreateTaskTitle(Context context, List<RendererItem> rendererItems,
    TasklistMVO tasklistMVO) {
    String title = context.getString(R.string.empty_task_list_click_to_create);
    if (!tasklistMVO.getTasks()
      .isEmpty()) {
      for (TaskMVO task : tasklistMVO.getTasks()) {
        rendererItems.add(task);
      }
      title = context.getString(R.string.create_a_new_task_in_this_task_list);
    }
    return title;
  }

  /**
   * Same rebuild as updateCompleteTasksMVO, but the replacement completed tasks are domain tasks
   * passed through map(List), giving repeating false.
   */
  private static TasklistMVO updateCompleteTasks(TasklistMVO tasklistMVO, List<Task> taskMVOS) {
    TasklistMVO.Builder builder = new TasklistMVO.Builder();

    builder.setId(tasklistMVO.getId())
      .setTitle(tasklistMVO.getTitle())
      .setNumberOfTasks(tasklistMVO.getTasks()
        .size())
      .setTasks(tasklistMVO.getTasks())
      .setCompletedTasks(map(taskMVOS));

    return builder.build();
  }

  /**
   * The header reuses the tasklist id, so it shares an id with its TasklistMVO row, and it keeps a
   * reference to that tasklist.
   */
  private static CompletedHeaderTasklistMVO getCompletedTaskListHeader(TasklistMVO tasklistMVO) {
    CompletedHeaderTasklistMVO.Builder builder = new CompletedHeaderTasklistMVO.Builder();
    builder.setId(tasklistMVO.getId())
      .setTaskList(tasklistMVO);
    return builder.build();
  }

  /**
   * Kanban counterpart of the list header with the same id reuse.
   */
  static CompletedHeaderTaskKanbanMVO getCompletedTaskKanbanHeader(TasklistMVO tasklistMVO) {
    CompletedHeaderTaskKanbanMVO.Builder builder = new CompletedHeaderTaskKanbanMVO.Builder();
    builder.setId(tasklistMVO.getId())
      .setTaskList(tasklistMVO);
    return builder.build();
  }

  private static CreateTaskMVO getAddATaskMVO(TasklistMVO tasklistMVO, String title) {
    CreateTaskMVO.Builder builder = new CreateTaskMVO.Builder();
    builder.setTasklist(tasklistMVO)
      .setTitle(title);

    return builder.build();
  }

  /**
   * Open tasks always get repeating false regardless of frequency; start and due dates become
   * millisecond values via toMillis, and tags are mapped separately from the cleaned title.
   */
  private static TaskMVO map(Task task) {
    List<UserMVO> usersMVO = getUsersMVO(task);

    TaskMVO.Builder builder = new TaskMVO.Builder();

    builder.setId(task.getId())
      .setStartDate(task.getStartOn()
        .toMillis())
      .setDueDate(task.getDueOn()
        .toMillis())
      .setIsPrivate(task.isPrivate())
      .setRepeating(false)
      .setTitle(TitleUtils.extractTitleWithoutTags(task.getName()))
      .setTags(TagMapper.INSTANCE.map(task.getTags()))
      .setAssignedUsers(usersMVO)
      .setUrgent(task.isUrgent());

    return builder.build();
  }

  private static TaskMVO mapCompleted(Task task) {
    List<UserMVO> usersMVO = getUsersMVO(task);

    CompletedTasklistTaskMVO.Builder builder = new CompletedTasklistTaskMVO.Builder();

    builder.setId(task.getId())
      .setStartDate(task.getStartOn()
        .toMillis())
      .setDueDate(task.getDueOn()
        .toMillis())
      .setIsPrivate(task.isPrivate())
      .setRepeating(task.getFrequency() != TaskFrequency.NEVER)
      .setTitle(TitleUtils.extractTitleWithoutTags(task.getName()))
      .setTags(TagMapper.INSTANCE.map(task.getTags()))
      .setAssignedUsers(usersMVO)
      .setUrgent(task.isUrgent());

    return builder.build();
  }

  /**
   * Copies an already mapped task into the completed row type; repeating is reset to false rather
   * than copied.
   */
  private static TaskMVO mapCompleted(TaskMVO task) {
    CompletedTasklistTaskMVO.Builder builder = new CompletedTasklistTaskMVO.Builder();

    builder.setId(task.getId())
      .setStartDate(task.getStartDate())
      .setDueDate(task.getDueDate())
      .setIsPrivate(task.isPrivate())
      .setRepeating(false)
      .setTitle(task.getTitle())
      .setTags(task.getTags())
      .setAssignedUsers(task.getAssignedUsers())
      .setUrgent(task.isUrgent());

    return builder.build();
  }

  /**
   * Unlike mapCompleted(TaskMVO), this keeps the source's repeating flag.
   */
  static TaskMVO mapKanbanCompleted(TaskMVO task) {
    CompletedTaskKanbanMVO.Builder builder = new CompletedTaskKanbanMVO.Builder();

    builder.setId(task.getId())
      .setStartDate(task.getStartDate())
      .setDueDate(task.getDueDate())
      .setIsPrivate(task.isPrivate())
      .setRepeating(task.isRepeating())
      .setTitle(task.getTitle())
      .setTags(task.getTags())
      .setAssignedUsers(task.getAssignedUsers())
      .setUrgent(task.isUrgent());

    return builder.build();
  }

  static LastCompletedTaskMVO mapKanbanLastCompleted(TaskMVO rendererItem) {
    return new LastCompletedTaskMVO(rendererItem);
  }

  private static List<UserMVO> getUsersMVO(Task task) {
    return UserMapper.map(task.getAssignedUsers());
  }

  /**
   * numberOfTasks counts the open tasks at mapping time; completed tasks are not set here and are
   * filled by the carry-over helpers.
   */
  private static TasklistMVO map(Tasklist tasklist) {
    TasklistMVO.Builder tasklistUIVOBuilder = new TasklistMVO.Builder();
    tasklistUIVOBuilder.setId(tasklist.getId())
      .setTitle(tasklist.getName())
      .setNumberOfTasks(tasklist.getTasks()
        .size())
      .setTasks(map(tasklist.getTasks()));
    return tasklistUIVOBuilder.build();
  }

  /**
   * Keeps input order; the ArrayList is sized to the input, and an empty input gives an empty
   * list.
   */
  private static List<TaskMVO> map(List<Task> tasks) {
    List<TaskMVO> tasksMVO = new ArrayList<>(tasks.size());
    for (Task task : tasks) {
      tasksMVO.add(map(task));
    }

    return tasksMVO;
  }
}
