/*
 * Links push-notification settings to the server. Reads, meaning token registration and fetching
 * or recovering settings, go straight to the downloader. Writes, meaning storing a token,
 * unregistering, and removing or changing settings, are wrapped as offline commands in upload
 * jobs. Those jobs are returned without being run, so the caller decides when to start them.
 */
package com.mivarix.data.remote.synchronizer

import com.mivarix.MivarixJob
import com.mivarix.data.storage.push.OnCompleteListener
import com.mivarix.data.storage.push.PushServerRepository
import com.mivarix.domain.entities.PushSettings
import com.mivarix.domain.entities.PushToken
import com.mivarix.synchro.downloads.PushTokenDownloader
import com.mivarix.synchro.uploads.UploadsService
import com.mivarix.synchro.uploads.commands.offline.ChangePushSettingsOfflineCommand
import com.mivarix.synchro.uploads.commands.offline.RemovePushSettingsOfflineCommand
import com.mivarix.synchro.uploads.commands.offline.StorePushSettingsOfflineCommand
import com.mivarix.synchro.uploads.commands.offline.UnregisterPushSettingsOfflineCommand
import javax.inject.Inject

class PushSynchronizer
@Inject internal constructor(private val downloader: PushTokenDownloader) : PushServerRepository {

    // The job is only created here; nothing is sent until the caller runs it.
    override fun storePushToken(token: String): MivarixJob<*, *> {
        return UploadsService.createLaunchJob(StorePushSettingsOfflineCommand(token))
    }

    // The token arrives through the listener rather than as a return value.
    override fun registerPush(listener: OnCompleteListener<PushToken>) {
        downloader.getToken(listener)
    }

    override fun unregisterToken(): MivarixJob<*, *> {
        return UploadsService.createLaunchJob(UnregisterPushSettingsOfflineCommand())
    }

    override fun removePushSettings(serverId: Long): MivarixJob<*, *> {
        return UploadsService.createLaunchJob(RemovePushSettingsOfflineCommand(serverId))
    }

    // The settings come back directly from the downloader, so the caller waits for that call to
    // finish.
    override fun getPushSettings(serverId: Long): PushSettings {
        return downloader.getPushSettings(serverId)
    }

    override fun changePushSettings(pushSettings: PushSettings): MivarixJob<*, *> {
        return UploadsService.createLaunchJob(ChangePushSettingsOfflineCommand(pushSettings))
    }

    // Delegates entirely to the downloader and takes no server id, unlike getPushSettings.
    override fun recoverPushSettings(): PushSettings {
        return downloader.recoverPushSettings()
    }
}
