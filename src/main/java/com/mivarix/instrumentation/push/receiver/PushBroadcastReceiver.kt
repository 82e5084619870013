package com.mivarix.instrumentation.push.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.JobIntentService

/**
 * Routes an incoming push broadcast to one of two JobIntentServices, chosen by which extras it
 * carries. Broadcasts with no extras, or with neither shape, are dropped.
 */
class PushBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.extras?.apply {
            when {
                // The new-push check runs first, so extras that match both shapes are handled as a
                // new push, not a dismissal.
                validateNewPushExtras(this) -> {
                    startPushIntentService(context, intent)
                }
                validateDismissPushExtras(this) -> {
                    startDeletePushIntentService(context, intent)
                }
                else -> {
                    // If we don't send the intent to any service, we just discard it.
                }
            }
        }
    }

    private fun startPushIntentService(context: Context, intent: Intent) {
        startService(context, intent, ComponentName(context.packageName, PushIntentService::class.java.name))
        // Only the new-push path sets RESULT_OK on the broadcast. Dismissals leave the result code
        // as it was.
        resultCode = Activity.RESULT_OK
    }

    private fun startDeletePushIntentService(context: Context, intent: Intent) {
        startService(context, intent, ComponentName(context.packageName, DeletePushIntentService::class.java.name))
    }

    private fun startService(context: Context, intent: Intent, comp: ComponentName) {
        val jobId = if (comp.className == DeletePushIntentService::class.java.name) DELETE_JOB_ID else JOB_ID
        JobIntentService.enqueueWork(context, comp, jobId, intent)
    }

    private fun validateNewPushExtras(extras: Bundle) = isChatPush(extras) || isTaskOrConversationPush(extras)

    private fun isTaskOrConversationPush(extras: Bundle) = extras.containsAllKeys(
            "target_type", "project_id",
            "target_id", "notification_id", "email", "message"
    )

    private fun isChatPush(extras: Bundle) = extras.containsAllKeys("channel", "message")

    private fun validateDismissPushExtras(extras: Bundle) = extras.containsAllKeys("pushNotificationTarget")

    /**
     * Keys only need to be present; their values may be null.
     */
    private fun Bundle.containsAllKeys(vararg keys: String) = keys.all { containsKey(it) }

    companion object {
        /**
         * The new-push service is enqueued under this job id. It is the hash of the companion
         * class's name, so it does not change between runs.
         */
        private val JOB_ID = javaClass.canonicalName.hashCode()

        /**
         * The dismissal service is enqueued under its own job id, the hash of that service's
         * class name, so it does not change between runs.
         */
        private val DELETE_JOB_ID = DeletePushIntentService::class.java.name.hashCode()
    }

}
