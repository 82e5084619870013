/*
 * Builds and shows the daily task notification, or cancels it. renderTodayNotification makes one
 * pending intent that opens the dashboard and sets it as the click target of both views. The big
 * view lists tasks and the small view counts urgent, overdue and other tasks. The notification is
 * posted under an id from SystemPushNotificationIdManager for type TODAY, and closeNotification
 * cancels whatever id that same getter yields at call time.
 */
package com.mivarix.instrumentation.todaynotification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.mivarix.R
import com.mivarix.domain.usecases.tasks.MyTask
import com.mivarix.instrumentation.analytics.event.legacy.setPushNotificationExtra
import com.mivarix.instrumentation.push.receiver.SystemPushNotificationIdManager
import com.mivarix.notification.MivarixNotification
import com.mivarix.presentation.dashboard.DashboardActivity
import com.mivarix.utils.IntentUtils
import javax.inject.Inject

/**
 * Used as the extra key under TODAY when looking up or storing the pending intent's request code,
 * keeping it apart from the notification id.
 */
private const val PENDING_INTENT_ID = -2L
/**
 * The channel id is the class's canonical name, so it does not change between runs.
 */
private val NOTIFICATION_CHANNEL_ID = TodayNotificationDisplay::class.java.canonicalName

class TodayNotificationDisplay @Inject constructor(private val context: Context) {

    /**
     * This is evaluated on every access, so put is called for TODAY each time a notification is
     * shown or cancelled.
     */
    private val notificationId: Int
        get() = systemPushNotificationIdManager.put(SystemPushNotificationIdManager.Type.TODAY)

    /**
     * The stored request code is reused, and a new one is stored only when get returns null.
     * Repeated renders therefore build their PendingIntent with the same request code.
     */
    private val pendingIntentId: Int
        get() = systemPushNotificationIdManager.get(SystemPushNotificationIdManager.Type.TODAY, PENDING_INTENT_ID)
                ?: systemPushNotificationIdManager.put(SystemPushNotificationIdManager.Type.TODAY, PENDING_INTENT_ID)

    private val systemPushNotificationIdManager get() = SystemPushNotificationIdManager.getInstance()

    /**
     * The pending intent is built first because the content intent and the click handlers of both
     * custom views share it.
     */
    fun renderTodayNotification(tasks: List<MyTask>) {
        val pendingIntent = getPendingIntent(context)
        val notificationBig = getBigRemoteView(context, tasks, pendingIntent)
        val notificationSmall = getSmallRemoteView(context, tasks, pendingIntent)
        val notification = MivarixNotification(context, NOTIFICATION_CHANNEL_ID)
        with(notification) {
            setContentTitle(context.resources.getString(R.string.app_name))
            setContentText(getMyTasksInText(tasks))
            setPriority(NotificationCompat.PRIORITY_MAX)
            setCustomContentView(notificationSmall)
            setCustomBigContentView(notificationBig)
            setContentIntent(pendingIntent)
            displayNotification(notificationId)
        }
    }

    /**
     * Joins the first four task names with newlines and adds a "..." line when there are more. Six
     * tasks give four names and then "...", and an empty list gives an empty string.
     */
    private fun getMyTasksInText(tasks: List<MyTask>): String {
        val text = StringBuilder()
        val size = Math.min(4, tasks.size)
        for (i in 0 until size) {
            if (text.isNotEmpty()) {
                text.append("\n")
            }
            text.append(tasks[i].name)
        }
        if (tasks.size > 4) {
            text.append("\n...")
        }
        return text.toString()
    }

    private fun getPendingIntent(context: Context): PendingIntent {
        val notificationIntent = Intent(context, DashboardActivity::class.java).apply {
            // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK leaves
            // the dashboard alone in its task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            setPushNotificationExtra("today")
        }
        return PendingIntent.getActivity(context, pendingIntentId, notificationIntent, IntentUtils.getUpdateCurrentPendingIntentFlag())
    }

    /**
     * Rows 0 to 3 show tasks 0 to 3. With four or fewer tasks, row 4 is hidden by renderTaskLine,
     * because the size is at most the position. With five or more tasks it shows "...", so at most
     * four names appear, matching the text version.
     */
    private fun getBigRemoteView(context: Context, tasks: List<MyTask>, contentIntent: PendingIntent): RemoteViews {

        return RemoteViews(context.packageName, R.layout.goodmorning_notification).apply {
            setOnClickPendingIntent(R.id.layout, contentIntent)
            renderTaskLine(this, tasks, R.id.line_0, 0)
            renderTaskLine(this, tasks, R.id.line_1, 1)
            renderTaskLine(this, tasks, R.id.line_2, 2)
            renderTaskLine(this, tasks, R.id.line_3, 3)
            if (tasks.size > 4) {
                renderEndLineMore(this)
            } else {
                renderTaskLine(this, tasks, R.id.line_4, 4)
            }
        }
    }

    private fun renderEndLineMore(transactionRemoteView: RemoteViews) {
        with(transactionRemoteView) {
            setTextViewText(R.id.line_4, "...")
            setViewVisibility(R.id.line_4, View.VISIBLE)
            // All-zero ids mean no compound drawables, so the "..." row carries no icon.
            setTextViewCompoundDrawables(R.id.line_4, 0, 0, 0, 0)
        }
    }

    private fun renderTaskLine(transactionRemoteView: RemoteViews, tasks: List<MyTask>, viewId: Int, taskPosition: Int) {
        // Rows past the end of the list are hidden, so with two tasks rows 2 to 4 become GONE.
        if (tasks.size <= taskPosition) {
            transactionRemoteView.setViewVisibility(viewId, View.GONE)
        } else {
            val task = tasks[taskPosition]
            transactionRemoteView.setTextViewText(viewId, Html.fromHtml(task.name))
            // Urgent takes precedence, so an urgent overdue task shows only the urgent icon, and 0
            // means no icon. dueOn is dereferenced with !! for every non-urgent task, so it must
            // be set on those.
            val drawable = when {
                (task.isUrgent) -> R.drawable.urgent_circle_small
                (task.dueOn!!.isOverdue) -> R.drawable.notification_due_date
                else -> 0
            }
            transactionRemoteView.setTextViewCompoundDrawables(viewId, drawable, 0, 0, 0)
            transactionRemoteView.setViewVisibility(viewId, View.VISIBLE)
        }
    }

    private fun getSmallRemoteView(context: Context, tasks: List<MyTask>, contentIntent: PendingIntent): RemoteViews {

        var urgentCount = 0
        var overDueDateCount = 0
        var relevantCount = 0

        // Each task is counted exactly once, using the same precedence as the icons: an urgent
        // overdue task counts as urgent only.
        for (myTask: MyTask in tasks) {
            when {
                (myTask.isUrgent) -> urgentCount++
                (myTask.dueOn!!.isOverdue) -> overDueDateCount++
                else -> relevantCount++
            }
        }

        return RemoteViews(context.packageName, R.layout.goodmorning_notification_small).apply {
            setOnClickPendingIntent(R.id.layout, contentIntent)
            setTextViewText(R.id.title, Html.fromHtml(context.getString(R.string.today_notification_small_title)))
            // Only non-zero counts become parts, in the fixed order urgent, overdue, relevant.
            // Each plural string is picked by its count and then filled with that count.
            val subtitle = mutableListOf<String>().apply {
                if (urgentCount > 0) {
                    val urgent = context.resources.getQuantityString(R.plurals.today_notification_n_urgent, urgentCount)
                            .format(urgentCount)
                    add(urgent)
                }

                if (overDueDateCount > 0) {
                    val overdue = context.resources.getQuantityString(R.plurals.today_notification_n_over_due_date, overDueDateCount)
                            .format(overDueDateCount)
                    add(overdue)
                }

                if (relevantCount > 0) {
                    val relevant = context.resources.getQuantityString(R.plurals.today_notification_n_relevant, relevantCount)
                            .format(relevantCount)
                    add(relevant)
                }
            }

            setTextViewText(R.id.text, getJoinedSubtitle(context, subtitle))
        }
    }

    /**
     * The template is chosen by the number of parts: three parts use the "x, x and x" string, two
     * use "x and x", and one is shown alone. None happens only when the task list is empty, and it
     * gives empty text.
     */
    private fun getJoinedSubtitle(context: Context, subtitle: MutableList<String>) = when (subtitle.size) {
        3 -> Html.fromHtml(context.getString(R.string.today_notification_subtitle_x_x_and_x).format(subtitle[0], subtitle[1], subtitle[2]))
        2 -> Html.fromHtml(context.getString(R.string.today_notification_subtitle_x_and_x).format(subtitle[0], subtitle[1]))
        0 -> Html.fromHtml("")
        else -> Html.fromHtml(subtitle[0])
    }

    fun closeNotification() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(notificationId)
    }

}
