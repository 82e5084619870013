/*
 * Sends organization invitations for a list of users off the caller's thread. execute stores the
 * users, organization id and callback, then hands this use case to the thread executor, whose run
 * calls the invite logic. On success it sends one tracking event per user and posts the success
 * callback. A QuotaException becomes either a quota-exceeded or a not-enough-invitations callback,
 * and every callback goes through the post-execution thread. Each execute call overwrites the
 * stored fields.
 */
package com.mivarix.domain.usecases.invites

import com.mivarix.domain.entities.User
import com.mivarix.domain.error.QuotaException
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.OrgInvitationSendEvent
import javax.inject.Inject

public class InviteToOrganizationUseCase @Inject constructor (private val inviteLogic: InviteLogic,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val trackingManager: TrackingManager) : Runnable {

    private lateinit var users: List<User>
    private var organizationId: Long = 0
    private lateinit var callback: Callback

    public interface Callback {
        public fun onInviteSuccessfullyCreated()
        public fun onNotEnoughInvitations(available: Long)
        public fun onInviteQuotaExceeded(limit: Long)
    }

    public fun execute(users: List<User>, organizationId: Long, callback: Callback) {
        this.users = users
        this.organizationId = organizationId
        this.callback = callback
        threadExecutor.execute(this)
    }

    override public fun run() {
        try {
            inviteLogic.execute(users, organizationId)
            notifyInvitationSuccessFullyCreated()
        } catch (ex: QuotaException) {
            // With a full quota, the callback receives its total as the limit. Otherwise it
            // receives the remaining count, so a quota with 2 remaining produces
            // onNotEnoughInvitations(2).
            val quota = ex.quota
            if (quota.isFull) {
                notifyInvitationQuotaExceeded(quota.total!!)
            } else {
                notifyNotEnoughInvitations(quota.remaining)
            }
            return
        }
    }

    private fun notifyInvitationQuotaExceeded(limit: Long) {
        postExecutionThread.post(Runnable { callback.onInviteQuotaExceeded(limit) })
    }

    private fun notifyNotEnoughInvitations(available: Long) {
        postExecutionThread.post(Runnable { callback.onNotEnoughInvitations(available) })
    }

    private fun notifyInvitationSuccessFullyCreated() {
        // Tracking events are sent on the worker thread, each carrying the organization id and the
        // user's email, before success is posted.
        for (user in users) {
            trackingManager.sendEvent(OrgInvitationSendEvent(organizationId, user.email))
        }
        postExecutionThread.post(Runnable { callback.onInviteSuccessfullyCreated() })
    }
}
