package com.mivarix.widget.myTasksWidget.view

import android.content.Context
import com.mivarix.R

/**
 * Single message row from the my_tasks_widget_info layout, shown instead of tasks.
 */
class MyTasksWidgetNoTasks(context: Context, text: String)
    : MyTasksWidgetView(context, R.layout.my_tasks_widget_info) {

    init {
        setTextViewText(R.id.text, text)
    }
}
