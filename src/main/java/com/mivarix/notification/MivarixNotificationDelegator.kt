/*
 * Gives each instance its own NotificationCompat builder and offers setters that pass each value
 * to it unchanged, while subclasses read the builder to build and post. The init block fixes the
 * channel, the small icon and auto-cancel. Every notification therefore carries the app's small
 * icon and dismisses itself when tapped.
 */
package com.mivarix.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.mivarix.R

abstract class MivarixNotificationDelegator(context: Context, channelId: String) {

    fun setColor(argb: Int) {
        builder.setColor(argb)
    }

    fun setContentIntent(intent: PendingIntent?) {
        builder.setContentIntent(intent)
    }

    fun setContentText(text: CharSequence?) {
        builder.setContentText(text)
    }

    fun setContentTitle(title: CharSequence?) {
        builder.setContentTitle(title)
    }

    fun setCustomBigContentView(contentView: RemoteViews?) {
        builder.setCustomBigContentView(contentView)
    }

    fun setCustomContentView(contentView: RemoteViews?) {
        builder.setCustomContentView(contentView)
    }

    fun setDefaults(defaults: Int) {
        builder.setDefaults(defaults)
    }

    fun setLargeIcon(icon: Bitmap?) {
        builder.setLargeIcon(icon)
    }

    fun setLights(argb: Int, onMs: Int, offMs: Int) {
        builder.setLights(argb, onMs, offMs)
    }

    fun setPriority(pri: Int) {
        builder.setPriority(pri)
    }

    /**
     * Assigned only in the init block below, and the public setters can run only after
     * construction, so they never see it unset.
     */
    protected val builder: NotificationCompat.Builder

    init {
        this.builder = NotificationCompat.Builder(context, channelId)
        this.builder.setSmallIcon(R.drawable.icon_mivarix_small)
        this.builder.setAutoCancel(true)
    }
}
