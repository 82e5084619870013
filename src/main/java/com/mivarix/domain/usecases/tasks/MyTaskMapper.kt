/*
 * Turns tasks and subtasks into MyTask views using lookup tables keyed by id: projects by
 * projectId, lists by taskListId, tags by tag id, and parents by subtask.taskId. Each item goes
 * through the Builder, which fills in names, tags and the current user. A missing project or list
 * falls back to a localized resource string. The output keeps the input order.
 */
package com.mivarix.domain.usecases.tasks

import androidx.collection.LongSparseArray

import com.mivarix.Application
import com.mivarix.R
import com.mivarix.domain.entities.Me
import com.mivarix.domain.entities.Project
import com.mivarix.domain.entities.Subtask
import com.mivarix.domain.entities.Tag
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.Tasklist

object MyTaskMapper {

  fun fromTasks(
      tasks: List<Task>,
      projects: LongSparseArray<Project>,
      tasklists: LongSparseArray<Tasklist>,
      tags: LongSparseArray<Tag>,
      me: Me
  ): List<MyTask> {
    val myTasks = ArrayList<MyTask>(tasks.size)
    for (task in tasks) {
      myTasks.add(map(task, projects, tasklists, tags, me))
    }
    return myTasks
  }

  fun fromSubtasks(
      subtasks: List<Subtask>,
      tasksForSubtasks: LongSparseArray<Task>,
      projects: LongSparseArray<Project>,
      tasklists: LongSparseArray<Tasklist>,
      me: Me
  ): List<MyTask> {
    val myTasks = ArrayList<MyTask>(subtasks.size)
    for (subtask in subtasks) {
      // Subtasks whose parent is absent from the table are skipped, so the result can be shorter
      // than the input; for example, three subtasks with one unknown taskId give two items.
      val parentTask = tasksForSubtasks.get(subtask.taskId) ?: continue
      myTasks.add(map(subtask, parentTask, projects, tasklists, me))
    }
    return myTasks
  }

  private fun map(task: Task, projectsForTasks: LongSparseArray<Project>,
                  tasklistsForTasks: LongSparseArray<Tasklist>,
                  tagsForTasks: LongSparseArray<Tag>, me: Me): MyTask {
    return MyTask.Builder().with(task)
        .setProjectName(getParentProjectName(task, projectsForTasks))
        .setTasklistName(getParentTasklistsName(task, tasklistsForTasks))
        .setTags(getTags(task, tagsForTasks))
        .setMe(me)
        .build()
  }

  /**
   * The project and list names are looked up through the parent's projectId and taskListId, and
   * subtasks get no tags.
   */
  private fun map(subtask: Subtask, parentTask: Task,
                  projectsForSubtasks: LongSparseArray<Project>,
                  tasklistsForSubtasks: LongSparseArray<Tasklist>, me: Me): MyTask {
    return MyTask.Builder().with(subtask, parentTask)
        .setProjectName(getParentProjectName(parentTask, projectsForSubtasks))
        .setTasklistName(getParentTasklistsName(parentTask, tasklistsForSubtasks))
        .setParentTaskName(parentTask.name)
        .setMe(me)
        .build()
  }

  private fun getParentTasklistsName(task: Task, tasklists: LongSparseArray<Tasklist>): String {
    val tasklist = tasklists.get(task.taskListId)
    return if (tasklist == null) {
      // An unknown list id falls back to the generic list title from resources, read through the
      // application context.
      Application.getContext().getString(R.string.tasklist_title)
    } else tasklist.name
  }

  private fun getParentProjectName(task: Task, projects: LongSparseArray<Project>): String {
    val nameProject: String
    val project = projects.get(task.projectId)
    if (project == null) {
      nameProject = Application.getContext().getString(R.string.workspace_title)
    } else {
      nameProject = project.name
    }
    return nameProject
  }

  /**
   * Every tag id on the task must be in the table; a missing one throws on the non-null assertion
   * instead of being dropped.
   */
  private fun getTags(task: Task, tagsForTasks: LongSparseArray<Tag>) =
      task.tagIds.map { tagsForTasks.get(it)!! }

}
