/*
 * Remote view inflated from the task-list-name layout for the widget's list.
 */
package com.mivarix.widget.myTasksWidget.view

import android.content.Context
import com.mivarix.R

class MyTasksWidgetTasklistName(context: Context)
    : MyTasksWidgetView(context, R.layout.my_tasks_widget_tasklist_name)
