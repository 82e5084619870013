/*
 * Builds notifications through the inherited builder and posts them through one
 * NotificationManager shared by every instance. The companion object is set up on the first use of
 * the class. It takes the manager from the application context and, on Android O and later,
 * registers the default channel before any notification can be shown. Instances made without a
 * channel id use that default channel.
 */
package com.mivarix.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.RequiresApi
import com.mivarix.Application
import com.mivarix.R

class MivarixNotification : MivarixNotificationDelegator {

    constructor(context: Context, channelId: String) : super(context, channelId)

    constructor(context: Context) : this(context, defaultChannelId)

    fun displayNotification(id: Int){
        // The builder is built again on each call, so setters used between calls take effect, and
        // posting again with an id already shown replaces that notification.
        notificationManager.notify(id, builder.build())
    }

    companion object {
        @JvmStatic
        val defaultChannelId: String = MivarixNotificationDelegator::class.java.canonicalName as String

        @JvmStatic
        private val notificationManager: NotificationManager

        init {
            val applicationContext = Application.getContext()
            notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                createNotificationChannel()
            }
        }

        @RequiresApi(api = android.os.Build.VERSION_CODES.O)
        private fun createNotificationChannel() {
            val context = Application.getContext()
            val notificationChannelName = context.getString(R.string.mivarix)
            val notificationChannel = NotificationChannel(defaultChannelId, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
