/*
 * Assembles a TaskDetails from a task and its already-loaded related data through
 * TaskDetails.Builder.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.domain.entities.ItemDetails
import com.mivarix.domain.entities.Subtask
import com.mivarix.domain.entities.Tag
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.TaskDetails
import com.mivarix.domain.entities.Tasklist
import com.mivarix.domain.entities.User

object TaskDetailsMapper {

  /**
   * Callers supply every related object; this only copies them into the builder and looks nothing
   * up.
   */
  fun buildTaskDetails(task: Task,
                       itemDetails: ItemDetails,
                       subtasks: List<Subtask>,
                       tasklist: Tasklist,
                       descriptionCreator: User,
                       tags: List<Tag>)
      : TaskDetails {
    val builder = TaskDetails.Builder()
    builder.setTask(task)
    builder.setItemDetails(itemDetails)
    builder.setSubtasks(subtasks)
    // No argument supplies the assignees; they are taken from task.assignedUsers.
    builder.setAssignedUsers(task.assignedUsers)
    builder.setTasklist(tasklist)
    builder.setDescriptionCreator(descriptionCreator)
    builder.setTags(tags)
    return builder.build()
  }
}
