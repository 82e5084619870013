/*
 * Turns a widget status and an optional task list into the ordered rows the factory serves.
 * MyTasksMapper.bucketByDueDate groups the tasks and empty buckets are dropped. Each remaining
 * bucket becomes a header row with its name, followed by its tasks sorted by name. count and get
 * both branch on the status, and every case except LOGGED_IN with rows collapses to a single
 * message row.
 */
package com.mivarix.widget.myTasksWidget

import android.content.Context
import android.widget.RemoteViews
import com.mivarix.R
import com.mivarix.domain.usecases.tasks.MyTask
import com.mivarix.presentation.projects.task.MyTasksMapper
import com.mivarix.widget.myTasksWidget.WidgetStatus.*
import com.mivarix.widget.myTasksWidget.view.MyTasksWidgetNoTasks
import com.mivarix.widget.myTasksWidget.view.MyTasksWidgetTask
import com.mivarix.widget.myTasksWidget.view.MyTasksWidgetTasklistName
import com.mivarix.widget.myTasksWidget.view.MyTasksWidgetView

class MyTasksRemoteViewsList(
        private val context: Context,
        private val widgetStatus: WidgetStatus,
        myTasks: List<MyTask>? = null) {

    /**
     * A null list is treated as empty, so only LOGGED_IN with tasks produces rows here.
     */
    private val views: List<MyTasksWidgetView> = MyTasksMapper.bucketByDueDate(myTasks ?: emptyList())
            .filter { it.second.isNotEmpty() }
            .flatMap { bucket ->
                val name = MyTasksWidgetTasklistName(context).apply {
                    setTextViewText(R.id.text, bucket.first)
                }
                val tasks = bucket.second.sortedBy { it.name }.map {
                    MyTasksWidgetTask(context).apply {
                        setTextViewText(R.id.mainText, it.name)
                        // The subtitle joins the project and tasklist names with " > ".
                        setTextViewText(R.id.subText, "${it.projectName} > ${it.tasklistName}")
                    }
                }
                // For example, a bucket with tasks "b" and "a" yields three rows: the header, then
                // "a", then "b".
                listOf<MyTasksWidgetView>(name) + tasks
            }.toList()

    val count: Int
        get() = when(widgetStatus) {
            LOADING -> 1
            ERROR -> 1
            LOGGED_OUT -> 1
            // LOGGED_IN with no rows still reports 1, which leaves a slot for the
            // no-assigned-tasks message.
            LOGGED_IN -> if (!views.isEmpty()) views.size else 1
        }

    operator fun get(position: Int): RemoteViews {
        return when(widgetStatus) {
            LOADING -> MyTasksWidgetNoTasks(context, text = context.getString(R.string.loading_with_dots))
            ERROR -> MyTasksWidgetNoTasks(context, text = context.getString(R.string.error_loading_tasks))
            LOGGED_OUT -> MyTasksWidgetNoTasks(context, text = context.getString(R.string.log_in_to_see_tasks))
            // Only the non-empty LOGGED_IN case uses position. Every other case ignores it and
            // builds a new message view on each call.
            LOGGED_IN -> if (!views.isEmpty()) views[position] else MyTasksWidgetNoTasks(context, text = context.getString(R.string.no_assigned_tasks))
        }
    }

    /**
     * Fixed value that the factory reports through getViewTypeCount.
     */
    val viewTypeCount: Int
        get() = 3
}
