/*
 * Binds one task row in a renderer-based list: inflate builds the view binding, setUpView copies
 * its child views into fields, and render fills them from the current content. render expects that
 * content to be a MyTask and runs six render steps, each setting one part of the card. The
 * due-date steps share checks on dueOn: an invalid date hides the icon and clears the text, while
 * a valid one picks icon, colour and text from the overdue flag, the repeating flag and the start
 * date.
 */
package com.mivarix.presentation.projects.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.pedrogomez.renderers.Renderer
import com.mivarix.R
import com.mivarix.databinding.RendererMyTaskBinding
import com.mivarix.domain.entities.Entity
import com.mivarix.domain.usecases.tasks.MyTask
import com.mivarix.presentation.view.tag.TagsView
import com.mivarix.utils.DateUtils
import java.util.Date
import kotlin.reflect.KFunction1

class MyTaskRenderer : Renderer<Entity>() {
    private lateinit var binding: RendererMyTaskBinding
    internal lateinit var avatarLayoutView: View
    internal lateinit var urgentView: View
    internal lateinit var titleTextView: TextView
    internal lateinit var tagsView: TagsView
    internal lateinit var multiAssigneeImageView: AppCompatImageView
    internal lateinit var breadcrumTextView: TextView
    internal lateinit var dueDateTextView: TextView
    internal lateinit var dueDateImageView: ImageView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        // binding must be assigned here before setUpView reads it; passing false leaves attaching
        // the row to the list itself.
        binding = RendererMyTaskBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun setUpView(rootView: View) {
        // Views come from the binding set in inflate, not from rootView, so this fails if inflate
        // has not run first.
        urgentView = binding.urgent
        titleTextView = binding.title
        tagsView = binding.tagsView
        avatarLayoutView = binding.avatarLayout
        dueDateTextView = binding.duedate
        dueDateImageView = binding.dueDateImageView
        multiAssigneeImageView = binding.multipleAssigneeImageView
        breadcrumTextView = binding.breadcrum

    }

    override fun hookListeners(rootView: View) {
    }

    private fun getColor(id: Int): Int {
        return ContextCompat.getColor(rootView.context, id)
    }

    override fun render() {
        // Each step renders one part of the card from the current task
        val functions: Set<KFunction1<*, Unit>> = setOf(
            ::renderTitle,
            ::renderDueDate,
            ::renderAssignedAreaVisibility,
            ::renderTags,
            ::renderMultiAssignedIcon,
            ::renderBreadcrumb
        )

        // setOf keeps insertion order, so the steps run in the listed order; if content is not a
        // MyTask, the cast throws ClassCastException before any step runs.
        functions.forEach { (it as KFunction1<MyTask, Unit>).invoke(this.content as MyTask) }
    }

    fun renderTitle(task: MyTask) {
        titleTextView.text = task.title?.text
    }

    fun renderDueDate(task: MyTask) {
        setUrgentStatus(task)

        // dueOn!! throws if dueOn is null; an invalid date takes the no-date branch.
        if (!task.dueOn!!.isValid) {
            setNoDueDateStatus()
        } else {
            // Only repeating tasks get icons; the null passed for other tasks makes setDueDateIcon
            // hide the image view.
            val dueDateIcon =
                if (task.isRepeating) R.drawable.icon_duedate_repeating_small else null
            val dueDateOverdueIcon =
                if (task.isRepeating) R.drawable.icon_duedate_repeating_overdue_small else null
            setDueDateStatus(task, dueDateIcon, dueDateOverdueIcon)
        }
    }

    fun renderAssignedAreaVisibility(task: MyTask) {
        // Uses the same validity check as the due date, so a task without a valid due date also
        // hides the avatar area.
        avatarLayoutView.visibility = if (task.dueOn!!.isValid) View.VISIBLE else View.GONE
    }

    fun renderTags(task: MyTask) {
        if (task.hasTags) {
            tagsView.visibility = View.VISIBLE
            // tags!! throws if hasTags is true while tags is null.
            tagsView.setTags(task.tags!!)
        } else {
            tagsView.visibility = View.GONE
        }
    }

    fun renderMultiAssignedIcon(task: MyTask) {
        multiAssigneeImageView.visibility =
            if (task.hasMultipleAssignees()) View.VISIBLE else View.GONE
    }

    fun renderBreadcrumb(task: MyTask) {
        // A project "Web" and task list "Sprint" give "Web - Sprint"; a null name is formatted as
        // "null".
        breadcrumTextView.text = "%s - %s".format(task.projectName, task.tasklistName)
    }

    private fun setUrgentStatus(task: MyTask) {
        urgentView.visibility = if (task.isUrgent) View.VISIBLE else View.GONE
    }

    private fun setNoDueDateStatus() {
        dueDateImageView.visibility = View.GONE
        // Clears the text and resets the colour so no earlier date text or overdue colour stays on
        // the row.
        dueDateTextView.text = ""
        dueDateTextView.setTextColor(getColor(R.color.grey_dark))
    }

    private fun setDueDateStatus(
        task: MyTask,
        dueDateIcon: Int?,
        dueDateOverdueIcon: Int?
    ) {
        setDateIcons(task, dueDateIcon, dueDateOverdueIcon)
        setDateTexts(task)
    }

    private fun setDateIcons(
        task: MyTask,
        dueDateIcon: Int?,
        dueDateOverdueIcon: Int?
    ) {
        // Overdue dates get the overdue icon and loud_light text; others get the normal icon and
        // grey_dark, the same colour used when there is no date.
        if (task.dueOn!!.isOverdue) {
            setDueDateIcon(dueDateOverdueIcon)
            dueDateTextView.setTextColor(getColor(R.color.loud_light))
        } else {
            setDueDateIcon(dueDateIcon)
            dueDateTextView.setTextColor(getColor(R.color.grey_dark))
        }
    }

    private fun setDateTexts(task: MyTask) {
        val dueDate = Date(task.dueOn!!.toMillis())

        // A valid start date gives named text for the range from start to due, otherwise only the
        // due date is named; startDate!! throws if startDate is null.
        dueDateTextView.text =
            if (task.startDate!!.isValid) {
                val startDate = Date(task.startDate!!.toMillis())
                DateUtils.getNamedDate(startDate, dueDate)
            } else {
                DateUtils.getNamedDate(dueDate)
            }
    }

    private fun setDueDateIcon(iconResourceId: Int?) {
        if (iconResourceId != null) {
            dueDateImageView.visibility = View.VISIBLE
            dueDateImageView.setImageResource(iconResourceId)
        } else {
            dueDateImageView.visibility = View.GONE
        }
    }
}
