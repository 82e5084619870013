/*
 * Renders one subtask row from a MyTask: its title, its due date and a project, list and parent
 * breadcrumb. inflate creates the view binding, setUpView caches its text views, and render then
 * fills them. Because setUpView reads the binding, inflate must run first.
 */
package com.mivarix.presentation.projects.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pedrogomez.renderers.Renderer
import com.mivarix.R
import com.mivarix.databinding.RendererMySubtaskBinding
import com.mivarix.domain.entities.Entity
import com.mivarix.domain.usecases.tasks.MyTask
import com.mivarix.utils.DateUtils
import com.mivarix.widgets.awesomeviews.AwesomeTextView
import java.util.Date

class MySubtaskRenderer : Renderer<Entity>() {

    private lateinit var binding: RendererMySubtaskBinding
    internal lateinit var titleTextView: TextView
    internal lateinit var tagsTextView: AwesomeTextView
    internal lateinit var dueDateTextView: TextView
    internal lateinit var breadcrumTextView: TextView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = RendererMySubtaskBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun setUpView(rootView: View) {
        titleTextView = binding.title
        tagsTextView = binding.tags
        dueDateTextView = binding.duedate
        breadcrumTextView = binding.breadcrum
    }

    private fun getColor(id: Int) = ContextCompat.getColor(rootView.context, id)

    override fun hookListeners(rootView: View) {
        // nothing
    }

    override fun render() {
        // setOf keeps insertion order, so the three parts render in this order. Each gets content
        // cast to MyTask, so any other Entity type throws ClassCastException.
        setOf(::renderTitle,
            ::renderDueDate,
            ::renderBreadcrumb).forEach {
            it.invoke(content as MyTask)
        }
    }

    private fun renderTitle(task: MyTask) {
        titleTextView.text = task.title?.text
    }

    private fun renderDueDate(task: MyTask) {
        // A null dueOn throws here, before any part of the date is rendered.
        val dueOn = task.dueOn!!

        fun renderValidDueDate(renderer: MySubtaskRenderer, task: MyTask) {
            renderer.dueDateTextView.visibility = View.VISIBLE
            val millis = task.dueOn!!.toMillis()
            renderer.dueDateTextView.text = DateUtils.getNamedDate(Date(millis))
            // Overdue dates are drawn in loud_light, all others in grey_1.
            renderer.dueDateTextView.setTextColor(
                    renderer.getColor(
                        if (task.dueOn!!.isOverdue())
                            R.color.loud_light
                        else
                            R.color.grey_1
                    )
                )
        }

        fun renderInvalidDueDate(renderer: MySubtaskRenderer) {
            renderer.dueDateTextView.visibility = View.GONE
            // The colour is reset as well as the view being hidden, so the view does not keep an
            // earlier overdue colour.
            renderer.dueDateTextView.setTextColor(renderer.getColor(R.color.grey_1))
        }

        if (dueOn.isValid())
            renderValidDueDate(this, task)
        else
            renderInvalidDueDate(this)
    }

    private fun renderBreadcrumb(task: MyTask) {
        // Null names print as "null"; for example "Web", "Backlog" and "Login" give "Web - Backlog
        // - Login".
        breadcrumTextView.text = String.format("%s - %s - %s",
            task.projectName, task.tasklistName, task.parentTaskName)
    }
}
