/*
 * Handles the system's widget update calls by creating a MyTasksWidgetUpdater for the given ids
 * and redrawing those widgets immediately.
 */
package com.mivarix.widget.myTasksWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

class MyTasksWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, widgetManager: AppWidgetManager, widgetIds: IntArray) {
        val widgetUpdater = MyTasksWidgetUpdater(context, widgetManager, widgetIds)
        widgetUpdater.updateWidgets()
    }
}
