/*
 * Declares the push notification contract with the server: saving the device token, fetching,
 * changing and removing push settings, unregistering, and registering with a listener that
 * receives a PushToken. Thread annotations mark where each call belongs.
 */
package com.mivarix.data.storage.push

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.mivarix.MivarixJob
import com.mivarix.domain.entities.PushSettings
import com.mivarix.domain.entities.PushToken

interface PushServerRepository {
    @WorkerThread
    fun storePushToken(deviceToken: String): MivarixJob<*, *>

    @WorkerThread
    fun recoverPushSettings(): PushSettings

    @WorkerThread
    fun changePushSettings(pushSettings: PushSettings): MivarixJob<*, *>

    @WorkerThread
    fun unregisterToken(): MivarixJob<*, *>

    @MainThread
    fun getPushSettings(organizationId: Long): PushSettings
    fun removePushSettings(organizationId: Long): MivarixJob<*, *>

    @WorkerThread
    fun registerPush(onCompleteListener: OnCompleteListener<PushToken>)
}
