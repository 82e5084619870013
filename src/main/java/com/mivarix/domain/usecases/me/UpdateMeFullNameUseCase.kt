/*
 * Renames the current user: on a background thread it writes the new first and last name locally,
 * reads the stored user back, posts it to the caller, then sends it to the server and updates the
 * analytics identity. execute saves its arguments in fields and queues this Runnable, so run
 * relies on execute having been called first. A RepositoryOperationError thrown anywhere in run is
 * mapped to an ErrorBundle and posted to onError.
 */
package com.mivarix.domain.usecases.me

import com.mivarix.data.storage.ErrorBundleMapper
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.me.MeLocalRepository
import com.mivarix.data.storage.me.MeServerRepository
import com.mivarix.domain.entities.ErrorBundle
import com.mivarix.domain.entities.Me
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.AnalyticsUserIdentity
import com.mivarix.instrumentation.analytics.TrackingManager

import javax.inject.Inject

class UpdateMeFullNameUseCase @Inject
constructor(private val meServerRepository: MeServerRepository,
            private val meLocalRepository: MeLocalRepository,
            private val threadExecutor: ThreadExecutor,
            private val postExecutionThread: PostExecutionThread,
            private val trackingManager: TrackingManager) : Runnable {

    private lateinit var firstName: String

    private lateinit var lastName: String
    private var callback: Callback? = null

    // run takes no parameters, so these fields are its only input; each call overwrites them
    // before the executor picks the instance up.
    fun execute(firstName: String, lastName: String, callback: Callback) {
        this.firstName = firstName
        this.lastName = lastName
        this.callback = callback
        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            meLocalRepository.updateMeFullName(firstName, lastName)
            // Reads the user back after the local write so the callback and the server call both
            // get the stored record with the new names; the !! throws if no user is stored.
            val me = meLocalRepository.me!!
            // Success is posted before the server update, so a server RepositoryOperationError can
            // still reach onError after onSuccess was posted.
            notifyGetMeSuccessful(me)
            meServerRepository.updateMeFullName(me)
            trackEvent(firstName, lastName)
        } catch (e: RepositoryOperationError) {
            val errorBundle = ErrorBundleMapper.map(e)
            notifyError(errorBundle!!)
        }

    }

    private fun trackEvent(firstName: String, lastName: String) {
        val identity = AnalyticsUserIdentity(firstName = firstName, lastName = lastName)
        trackingManager.identifyUser(identity)
    }

    private fun notifyGetMeSuccessful(userMe: Me) {
        // Both callbacks run through postExecutionThread, not on the worker thread that runs run.
        postExecutionThread.post { callback!!.onSuccess(userMe) }
    }

    private fun notifyError(errorBundle: ErrorBundle) {
        postExecutionThread.post { callback!!.onError(errorBundle) }
    }

    interface Callback {
        fun onSuccess(me: Me)

        fun onError(errorBundle: ErrorBundle)
    }
}
