/*
 * Builds the remote view tree for one home-screen widget instance. On construction it picks a date
 * format from the device locale, shows today's date, wires the refresh button and binds the task
 * list to a RemoteViews service. Clicking a wired view broadcasts an update request carrying only
 * this widget's id to the widget provider.
 */
package com.mivarix.widget.myTasksWidget.view

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.mivarix.R
import com.mivarix.utils.IntentUtils
import com.mivarix.widget.myTasksWidget.MyTasksRemoteViewsService
import com.mivarix.widget.myTasksWidget.MyTasksWidgetProvider
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyTasksWidget(private val context: Context, private val widgetId: Int)
    : MyTasksWidgetView(context, R.layout.my_tasks_widget) {

    private val dateFormat: DateFormat

    init {
        // API 24 and later read the first of the configured locales; older releases only expose
        // the single deprecated locale field.
        val locale: Locale =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    context.resources.configuration.locales[0]
                else
                    context.resources.configuration.locale

        // Only the exact US locale gets the fixed pattern (abbreviated weekday, full month name,
        // day number); every other locale uses its own medium date style.
        dateFormat =
            if (locale == Locale.US) {
                SimpleDateFormat("EEE, MMMM d")
            } else {
                DateFormat.getDateInstance(DateFormat.MEDIUM)
            }

        configureDate()
        configureReloadButton()
        setRemoteAdapter(R.id.widget_taskList, Intent(context, MyTasksRemoteViewsService::class.java))
    }

    private fun configureDate() {
        setTextViewText(R.id.my_tasks_widget_date, dateFormat.format(Date()))
    }

    private fun configureReloadButton() {
        updateWidgetOnClick(R.id.refresh)
    }

    fun updateWidgetOnClick(viewId: Int) {
        val updateWidgetIntent = Intent(context, MyTasksWidgetProvider::class.java)

        updateWidgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val extras = Bundle()
        val ids = intArrayOf(widgetId)
        extras.putIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        updateWidgetIntent.putExtras(extras)

        // Using widgetId as the request code keeps each widget's PendingIntent distinct, so the
        // update-current flag cannot replace another widget's id extras.
        val pendingUpdateWidgetIntent = PendingIntent.getBroadcast(context, widgetId, updateWidgetIntent, IntentUtils.getUpdateCurrentPendingIntentFlag())
        setOnClickPendingIntent(viewId, pendingUpdateWidgetIntent)
    }
}
