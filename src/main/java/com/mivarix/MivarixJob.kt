/*
 * Sends a copy of a caller-supplied intent to one of two service classes. runImmediately starts
 * the foreground class directly, and runWhenSafe places it on JobIntentService's work queue for
 * the background class. Each call builds a fresh copy, so the stored intent is left unchanged.
 */
package com.mivarix

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

class MivarixJob<BACKGROUND_JOB : JobIntentService, FOREGROUND_JOB : Service>(
        private val context: Context,
        private val intent: Intent,
        private val backgroundJob: Class<BACKGROUND_JOB>,
        private val foregroundJob: Class<FOREGROUND_JOB>) {

    fun runImmediately() {
        val component = ComponentName(context, foregroundJob)
        val intent = createIntentWithComponent(component)
        context.startService(intent)
    }

    fun runWhenSafe() {
        val component = ComponentName(context, backgroundJob)
        val intent = createIntentWithComponent(component)
        JobIntentService.enqueueWork(context, component, jobId(component), intent)
    }

    private fun createIntentWithComponent(component: ComponentName): Intent {
        return Intent(intent).apply {
            this.component = component
        }
    }

    /**
     * The id comes from the class name's hash, so every enqueue for one background class shares
     * the same job id.
     */
    private fun jobId(component: ComponentName): Int {
        return component.className.hashCode()
    }
}
