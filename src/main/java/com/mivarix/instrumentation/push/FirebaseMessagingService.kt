/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications. onCreate
 * injects the presenter and tracking manager through Dagger, and a new token asks the presenter to
 * refresh it. A notification payload goes to sendNotification, which takes its title and body from
 * the payload and its id from SystemPushNotificationIdManager. A data payload goes to
 * sendDataNotification on Android O and later, which reads the message, target type, target id and
 * notification id from the map. Both paths build a MivarixNotification with the same circular
 * large icon, colour, lights and a DashboardActivity PendingIntent. Building that PendingIntent
 * also records a PushNotificationReceivedEvent.
 */
package com.mivarix.instrumentation.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.firebase.messaging.RemoteMessage
import com.mivarix.Application
import com.mivarix.R
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.PushNotificationReceivedEvent
import com.mivarix.instrumentation.analytics.event.legacy.setPushNotificationExtra
import com.mivarix.instrumentation.push.receiver.PushInstanceIDListenerServicePresenter
import com.mivarix.instrumentation.push.receiver.SystemPushNotificationIdManager
import com.mivarix.notification.MivarixNotification
import com.mivarix.presentation.dashboard.DashboardActivity
import com.mivarix.presentation.di.DaggerServiceComponent
import com.mivarix.presentation.utils.ScreenUtils
import com.mivarix.utils.IntentUtils
import javax.inject.Inject

private const val LIGHT_ON_MS = 2000
private const val LIGHT_OFF_MS = 2000
private const val LIGHT_COLOR = 2205112

private const val NOTIFICATION_ICON_SIZE = 28f
private const val NOTIFICATION_CIRCLE_SIZE = 64f

private const val NO_SOUND = 0
private const val NO_VIBRATION = 0

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    @Inject internal lateinit var presenter: PushInstanceIDListenerServicePresenter
    @Inject internal lateinit var trackingManager: TrackingManager

    private val systemPushNotificationIdManager: SystemPushNotificationIdManager by lazy {
        SystemPushNotificationIdManager.getInstance()
    }

    override fun onCreate() {
        // This must run before any callback touches presenter or trackingManager. Otherwise the
        // lateinit properties throw UninitializedPropertyAccessException.
        DaggerServiceComponent.builder()
            .applicationComponent(Application.getInstance().applicationComponent)
            .build()
            .inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        presenter.refreshTokenIfUserIsLogged()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // One message can carry both a notification and a data payload, and each part present
        // produces its own notification.
        remoteMessage.notification?.also { sendNotification(it) }

        // Below API 26, data payloads are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            remoteMessage.data.takeIf { it.isNotEmpty() }?.also { sendDataNotification(it) }
        }
    }

    /**
     * Process notification from backend.
     */
    private fun sendNotification(messageBody: RemoteMessage.Notification) {
        val context = applicationContext

        val notificationTitleFromMessageBody = messageBody.title
        val notificationTitleFromStrings = resources.getString(R.string.app_name)

        // A null or blank payload title falls back to the app name.
        val notificationTitle = if (notificationTitleFromMessageBody.isNullOrBlank()) {
            notificationTitleFromStrings
        } else {
            notificationTitleFromMessageBody
        }

        val notificationText: String? = messageBody.body

        val builder = MivarixNotification(this).apply {
            setLargeIcon(getBitmap(R.drawable.icon_notification))
            setColor(ContextCompat.getColor(context, R.color.brand_red))
            setContentTitle(notificationTitle)
            setContentText(notificationText)
            // With null targets, the intent and the tracking event both use the "unknown" target
            // type and no target id.
            setContentIntent(configurePendingIntent(null, null))
            setLights(LIGHT_COLOR, LIGHT_ON_MS, LIGHT_OFF_MS)
        }

        configureSoundAndVibration(builder, messageBody)

        // The id comes from the id manager for the FIREBASE type. The non-null assertion throws if
        // put returns null.
        val notificationId = configureFirebaseNotificationId()!!
        builder.displayNotification(notificationId)
    }

    /**
     * Process data notification from backend.
     */
    private fun sendDataNotification(messageData: MutableMap<String, String>) {
        val context = applicationContext

        val notificationTitle = resources.getString(R.string.app_name)
        val notificationMessage: String? = messageData["message"]
        val notificationTargetType: String? = messageData["target_type"]
        val notificationTargetId: String? = messageData["target_id"]

        val builder = MivarixNotification(this).apply {
            setLargeIcon(getBitmap(R.drawable.icon_notification))
            setColor(ContextCompat.getColor(context, R.color.brand_red))
            setContentTitle(notificationTitle)
            setContentText(notificationMessage)
            setContentIntent(configurePendingIntent(notificationTargetType, notificationTargetId))
            setLights(LIGHT_COLOR, LIGHT_ON_MS, LIGHT_OFF_MS)
        }

        // No message body is passed here, so data notifications always get no default sound or
        // vibration.
        configureSoundAndVibration(builder)

        // A missing notification_id gives id 0. A non-numeric value makes toInt throw
        // NumberFormatException.
        val notificationId = messageData["notification_id"]
                ?.run(String::toInt) ?: 0

        builder.displayNotification(notificationId)
    }

    /**
     * Used to Generate Notification ID.
     */
    private fun configureFirebaseNotificationId(): Int? {
        return systemPushNotificationIdManager.put(SystemPushNotificationIdManager.Type.FIREBASE)
    }

    private fun configurePendingIntent(targetType: String?, targetId: String?): PendingIntent {
        // The event is sent when a notification is built and shown, not when the user taps it.
        trackingManager.sendEvent(PushNotificationReceivedEvent(targetType ?: "unknown"))
        val resultIntent = Intent(this, DashboardActivity::class.java).apply {
            // CLEAR_TOP closes any activities above an existing DashboardActivity in the task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            setPushNotificationExtra(targetType ?: "unknown", targetId)
        }

        // PendingIntent matching ignores extras, so a fresh request code per notification keeps
        // each one's target extras from being overwritten by a later notification.
        val requestCode = systemPushNotificationIdManager.nextRequestCode()
        return PendingIntent.getActivity(
            this,
            requestCode,
            resultIntent,
            IntentUtils.getValidPendingIntentFlag(
                PendingIntent.FLAG_ONE_SHOT))
    }

    /**
     * Only a notification payload that names a sound gets high priority plus the default sound and
     * vibration. Everything else gets none.
     */
    private fun configureSoundAndVibration(builder: MivarixNotification, messageBody: RemoteMessage.Notification? = null) {
        // Without sound in the message: no default sound or vibration
        if (messageBody?.sound == null) {
            builder.setDefaults(NO_SOUND)
            return
        }

        builder.setPriority(Notification.PRIORITY_HIGH)
        builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
    }

    private fun getBitmap(resourceId: Int): Bitmap {
        val context = applicationContext
        // For example, at a density of 2.0 the circle is 128 px and the icon 56 px. The offset is
        // then (128 - 56) / 2 = 36 and the centre is 64.
        val sizeDip = ScreenUtils.dipsToRoundedPixels(context, NOTIFICATION_CIRCLE_SIZE)
        val center = (sizeDip / 2).toFloat()
        val drawableSizeDp = ScreenUtils.dipsToPixels(context, NOTIFICATION_ICON_SIZE)
        val drawableOffsetDp = (sizeDip - drawableSizeDp) / 2
        val bitmap = Bitmap.createBitmap(sizeDip, sizeDip, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Circle
        val paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.brand_main)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        // The radius equals the centre, so the circle touches all four edges of the bitmap.
        canvas.drawCircle(center, center, center, paint)
        // Icon
        VectorDrawableCompat.create(context.resources, resourceId, context.theme)!!.apply {
            setBounds(drawableOffsetDp, drawableOffsetDp, drawableOffsetDp + drawableSizeDp, drawableOffsetDp + drawableSizeDp)
            draw(canvas)
        }

        return bitmap
    }

}
