/*
 * Removes this device's push registration, and runs on threadExecutor. It reads the local push
 * token and push settings. When the token is valid, it clears them locally and then dispatches
 * server jobs that unregister the token and remove the settings. Success is posted even when the
 * token is invalid and nothing is removed. Repository errors are mapped and posted to the
 * callback's onError on the post-execution thread.
 */
package com.mivarix.domain.usecases.push

import com.mivarix.MivarixJob
import com.mivarix.data.storage.ErrorBundleMapper
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.push.PushLocalRepository
import com.mivarix.data.storage.push.PushServerRepository
import com.mivarix.domain.entities.ErrorBundle
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor

import javax.inject.Inject

class UnregisterPushUseCase @Inject constructor(
        private val localRepository: PushLocalRepository,
        private val serverRepository: PushServerRepository,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread
) : Runnable {

    private var callback: Callback? = null
    private var runLazily: Boolean = false

    fun execute(callback: Callback) {
        // Defaults to immediate execution of the server jobs.
        execute(callback, false)
    }

    fun execute(callback: Callback, runLazily: Boolean) {
        this.callback = callback
        this.runLazily = runLazily
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            val pushToken = localRepository.pushToken
            // The settings' serverId is read before local deletion, because both the local and the
            // server removal need it.
            val pushSettings = localRepository.pushSettings

            // An invalid local token skips every removal, but control still reaches the success
            // notification.
            if (!pushToken.isAnInvalidPushToken) {

                localRepository.removePushToken()
                localRepository.deletePushSettings(pushSettings.serverId)

                localRepository.removePushToken()
                localRepository.deletePushSettings(pushSettings.serverId)

                // The server jobs are dispatched only after the local data is cleared,
                // unregistering the token before removing the settings.
                run(serverRepository.unregisterToken())
                run(serverRepository.removePushSettings(pushSettings.serverId))
            }

            notifyPushSettingsDeleted()
        } catch (repositoryOperationError: RepositoryOperationError) {
            val errorBundle = ErrorBundleMapper.map(repositoryOperationError)!!
            notifyError(errorBundle)
        }
    }

    /**
     * runLazily picks runWhenSafe, otherwise runImmediately.
     */
    private fun run(job: MivarixJob<*, *>) {
        if(runLazily) {
            job.runWhenSafe()
        } else {
            job.runImmediately()
        }
    }

    private fun notifyPushSettingsDeleted() {
        // Reached whenever no RepositoryOperationError is thrown, whether or not anything was
        // removed.
        postExecutionThread.post { callback!!.onSuccess() }
    }

    private fun notifyError(errorBundle: ErrorBundle) {
        postExecutionThread.post { callback!!.onError(errorBundle) }
    }

    interface Callback {
        fun onSuccess()

        fun onError(errorBundle: ErrorBundle)
    }
}
