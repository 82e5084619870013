/*
 * Holds a read-only view of a task or subtask for a personal task list, created only through
 * Builder because the constructor is private. with(task) copies a Task's identity, dates and
 * flags. with(subtask, parentTask) takes identity and timestamps from the parent and the title and
 * due date from the subtask, with fixed values for the rest. The setters add display names, tags
 * and the current user, and build copies everything into a new MyTask. The due-date getters assert
 * that dueOn is set, and the week-based ones also need the user.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.domain.entities.DueDate
import com.mivarix.domain.entities.Entity
import com.mivarix.domain.entities.Me
import com.mivarix.domain.entities.Subtask
import com.mivarix.domain.entities.Tag
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.Title

class MyTask private constructor() : Entity() {
  var title: Title? = null
  var isUrgent: Boolean = false
    private set
  var isRepeating: Boolean = false
    private set
  var dueOn: DueDate? = null
    private set
  var startDate: DueDate? = null
    private set
  var projectName: String? = null
    private set
  var tasklistName: String? = null
    private set
  var parentTaskName: String? = null
    private set
  private var hasMultipleAssignees: Boolean = false
  var isSubtask: Boolean = false
    private set
  var tags: List<Tag>? = null

  private var me: Me? = null

  /**
   * A MyTask with a null dueOn throws here; "no due date" is a DueDate whose isValid is false, as
   * isNoDueDate shows.
   */
  val isOverDue: Boolean
    get() = dueOn!!.isOverdue
  val isDueToday: Boolean
    get() = dueOn!!.isDueToday
  val isDueTomorrow: Boolean
    get() = dueOn!!.isDueTomorrow
  /**
   * Week ranges depend on the user's first day of week, so setMe must be called before build or
   * this throws.
   */
  val isDueInTheRestOfTheWeek: Boolean
    get() = dueOn!!.isDueInTheRestOfTheWeek(me!!.firstDayOfWeek)
  val isDueNextWeek: Boolean
    get() = dueOn!!.isDueNextWeek(me!!.firstDayOfWeek)
  val isNoDueDate: Boolean
    get() = !dueOn!!.isValid

  val name: String
    get() = title!!.text

  /**
   * A null list and an empty list both count as having no tags.
   */
  val hasTags: Boolean
    get() = if (tags == null) false else tags!!.size > 0

  fun hasMultipleAssignees(): Boolean = hasMultipleAssignees

  class Builder : Entity.Builder() {

    private var title: Title? = null
    private var isUrgent: Boolean = false
    private var isRepeating: Boolean = false
    private var dueOn: DueDate? = null
    private var startDate: DueDate? = null
    private var projectName: String? = null
    private var tasklistName: String? = null
    private var parentTaskName: String? = null
    private var hasMultipleAssignees: Boolean = false
    private var isSubtask: Boolean = false
    private var tags: List<Tag>? = null
    private var me: Me? = null

    fun with(task: Task): Builder {
      // Clearing isSubtask means a builder first fed a subtask and then a task reports a plain
      // task.
      isSubtask = false
      super.setId(task.id)
      super.setServerId(task.serverId)
      super.setCreatedAt(task.createdAt)
      super.setUpdatedAt(task.updatedAt)
      this.title = task.title
      this.isUrgent = task.isUrgent
      this.isRepeating = task.isRepeating
      this.dueOn = task.dueOn
      this.startDate = task.startOn
      this.hasMultipleAssignees = task.hasMultipleAssignees()
      this.tags = task.tags
      return this
    }

    /**
     * Id, server id and timestamps come from the parent, so a subtask entry shares its parent's
     * identity. Tags are not set here and stay as they were, null for a fresh builder.
     */
    fun with(subtask: Subtask, parentTask: Task): Builder {
      isSubtask = true
      super.setId(parentTask.id)
      super.setServerId(parentTask.serverId)
      super.setCreatedAt(parentTask.createdAt)
      super.setUpdatedAt(parentTask.updatedAt)
      this.title = subtask.title
      this.isUrgent = false
      this.isRepeating = false
      this.dueOn = subtask.dueOn
      // Subtasks have no start date, so the NO_DUE_DATE value is stored instead of leaving the
      // field null.
      this.startDate = DueDate.NO_DUE_DATE
      this.hasMultipleAssignees = false
      return this
    }

    fun build(): MyTask {
      val myTasks = MyTask()
      // The base Entity fields set through the super setters are applied before the fields
      // specific to MyTask.
      super.build(myTasks)
      myTasks.isSubtask = isSubtask
      myTasks.title = title
      myTasks.isUrgent = isUrgent
      myTasks.isRepeating = isRepeating
      myTasks.dueOn = dueOn
      myTasks.startDate = startDate
      myTasks.hasMultipleAssignees = hasMultipleAssignees
      myTasks.projectName = projectName
      myTasks.tasklistName = tasklistName
      myTasks.parentTaskName = parentTaskName
      myTasks.me = me
      myTasks.tags = tags
      return myTasks
    }

    fun setProjectName(projectName: String): Builder {
      this.projectName = projectName
      return this
    }

    fun setTasklistName(tasklistName: String): Builder {
      this.tasklistName = tasklistName
      return this
    }

    fun setTags(tags: List<Tag>?): Builder {
      this.tags = tags
      return this
    }

    fun setParentTaskName(parentTaskName: String): Builder {
      this.parentTaskName = parentTaskName
      return this
    }

    fun setMe(me: Me): Builder {
      this.me = me
      return this
    }
  }
}
