/*
 * Makes sure the server holds this device's current push token, and runs on threadExecutor. If the
 * local token is invalid, it registers a new one straight away. Otherwise it compares the local
 * token with the one in the server's push settings and registers again when the server has none or
 * a different one. Server jobs run immediately or when safe, depending on runLazily. Repository
 * errors are mapped and posted to the callback, and a successful run reports nothing.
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

class RegisterPushUseCase @Inject constructor(
        private val localRepository: PushLocalRepository,
        private val serverRepository: PushServerRepository,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread
) : Runnable {

    /**
     * run() on the executor thread reads callback and runLazily, so it sees the values from the
     * latest execute call.
     */
    private var callback: Callback? = null
    private var runLazily: Boolean = false

    fun execute(callback: Callback) {
        this.callback = callback
        threadExecutor.execute(this)
    }

    fun execute(callback: Callback, runLazily: Boolean) {
        this.callback = callback
        this.runLazily = runLazily
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            val deviceToken = localRepository.pushToken

            if (deviceToken.isAnInvalidPushToken) {
                registerNewToken()
                return
            }

            // When the server token equals the local value, neither branch of the when matches and
            // nothing is sent.
            val serverDeviceToken = serverRepository.recoverPushSettings().token
            when {
                serverDeviceToken == null -> registerNewToken()
                // For example, server "abc" against local "abd" gives a non-zero compareTo, so the
                // old token is unregistered before a new one is registered.
                serverDeviceToken.compareTo(deviceToken.value) != 0 -> {
                    val unregisterTokenUseCase = serverRepository.unregisterToken()
                    run(unregisterTokenUseCase)
                    registerNewToken()
                }
            }
        } catch (repositoryOperationError: RepositoryOperationError) {
            val errorBundle = ErrorBundleMapper.map(repositoryOperationError)!!
            notifyError(errorBundle)
        }
    }

    /**
     * Chooses between deferred (runWhenSafe) and immediate (runImmediately) execution of a server
     * job.
     */
    private fun run(job: MivarixJob<*, *>) {
        if(runLazily) {
            job.runWhenSafe()
        } else {
            job.runImmediately()
        }
    }

    private fun registerNewToken() {
        // The new token is stored only when registration yields a non-null value. It is stored on
        // the server first and then locally.
        serverRepository.registerPush {
            if (it.value != null) {
                run(serverRepository.storePushToken(it.value))
                localRepository.storePushToken(it)
            }
        }
    }

    private fun notifyError(errorBundle: ErrorBundle) {
        // The error is delivered on the post-execution thread, not on the executor thread.
        postExecutionThread.post { callback!!.onError(errorBundle) }
    }

    interface Callback {
        fun onError(errorBundle: ErrorBundle)
    }
}
