/*
 * Schedules offline upload work and runs it. The two job builders create an empty Intent on the
 * application context and tag it with either a serialized OfflineCommand extra or the retry
 * action. They wrap it in a MivarixJob that is given both service classes. Whichever service
 * receives the intent passes it to synchronize. The retry action leads to
 * UploadsSyncProcessor.synchronize(), and anything else hands the single command to
 * processOperation.
 */
package com.mivarix.synchro.uploads

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.JobIntentService

import com.mivarix.Application
import com.mivarix.MivarixJob
import com.mivarix.synchro.uploads.commands.offline.OfflineCommand

import java.io.Serializable

object UploadsService {
  val EXTRA_OFFLINE_COMMAND = "com.mivarix.uploads.DownloadsSyncService.EXTRA_OFFLINE_COMMAND"
  val ACTION_SCHEDULE_NEW_ATTEMPT = "com.mivarix.uploads.ACTION_SCHEDULE_NEW_ATTEMPT"

  class UploadsJobIntentService : JobIntentService() {

    /**
     * Each service instance lazily builds its own processor on first use, so the two service
     * classes do not share one.
     */
    private val syncProcessor : UploadsSyncProcessor by lazy {UploadsSyncProcessor.newInstance()}

    override fun onHandleWork(intent: Intent) {
      synchronize(syncProcessor, intent)
    }
  }

  class UploadsForegroundService : Service() {

    private val syncProcessor: UploadsSyncProcessor by lazy {UploadsSyncProcessor.newInstance()}

    override fun onBind(intent: Intent): Nothing? {
      return null
    }

    /**
     * A null intent is ignored. START_NOT_STICKY means the system does not recreate the service
     * after killing it unless new intents arrive.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
      if (null != intent) {
        synchronize(syncProcessor, intent)
      }
      return Service.START_NOT_STICKY
    }
  }

  /**
   * Both service classes are handed to MivarixJob, and both route into the same synchronize.
   */
  fun createLaunchJob(offlineCommand: OfflineCommand<*>): MivarixJob<*, *> {
    val (context, intent) = contextAndIntent()
    // The cast fails at runtime if the command is not Serializable, and it must be Serializable to
    // come back through getSerializable.
    intent.putExtra(EXTRA_OFFLINE_COMMAND, offlineCommand as Serializable?)
    return MivarixJob(context, intent, UploadsJobIntentService::class.java,
        UploadsForegroundService::class.java)
  }

  fun createSynchronizeJob(): MivarixJob<*, *> {
    val (context, intent) = contextAndIntent()
    intent.action = ACTION_SCHEDULE_NEW_ATTEMPT
    return MivarixJob(context, intent, UploadsJobIntentService::class.java,
        UploadsForegroundService::class.java)
  }

  private fun contextAndIntent(): Pair<Context, Intent> {
    val context = Application.getContext()
    val intent = Intent()
    return Pair(context, intent)
  }

  private fun synchronize(processor: UploadsSyncProcessor, intent: Intent) {
    val extras = intent.extras
    // The action is checked first, so a retry intent never reaches the extras path. An intent with
    // neither the action nor extras does nothing.
    if (isResynchronization(intent)) {
      processor.synchronize()
    } else if (null != extras) {
      processOperation(processor, extras)
    }
  }

  private fun processOperation(processor: UploadsSyncProcessor, extras: Bundle) {
    // Reads back the command that createLaunchJob stored under EXTRA_OFFLINE_COMMAND.
    val offlineCommand = extras.getSerializable(EXTRA_OFFLINE_COMMAND) as OfflineCommand<*>
    processor.processOperation(offlineCommand)
  }

  private fun isResynchronization(intent: Intent): Boolean {
    return ACTION_SCHEDULE_NEW_ATTEMPT == intent.action
  }
}
