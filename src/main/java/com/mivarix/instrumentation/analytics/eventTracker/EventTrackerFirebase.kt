/*
 * Sends analytics events to Firebase Analytics and keeps its user id and properties in step with
 * the signed-in user. The FirebaseAnalytics instance is created lazily, only once a FirebaseApp
 * exists for the context. On that first creation, updateSession asks GetMeExistStatusUseCase
 * whether a user exists, sets either that user or an anonymous identity, and then logs an
 * OpenAppEvent. Only LegacyTrackingEvent instances reach Firebase, as SELECT_CONTENT events. Calls
 * made while Firebase is unavailable are dropped silently.
 */
package com.mivarix.instrumentation.analytics.eventTracker

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.mivarix.Application
import com.mivarix.domain.entities.Me
import com.mivarix.domain.usecases.me.GetMeExistStatusUseCase
import com.mivarix.instrumentation.analytics.AnalyticsUserIdentity
import com.mivarix.instrumentation.analytics.EventTracker
import com.mivarix.instrumentation.analytics.TrackingEvent
import com.mivarix.instrumentation.analytics.event.legacy.LegacyTrackingEvent
import com.mivarix.instrumentation.analytics.event.legacy.OpenAppEvent
import javax.inject.Inject

@Deprecated("")
class EventTrackerFirebase @Inject constructor(
        private val context: Context?,
        private val getMeExistStatusUseCase: GetMeExistStatusUseCase
) : EventTracker {

    /**
     * Stays null until iniTracker finds an initialized FirebaseApp. Every logging and user method
     * returns early while it is null.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var isSessionConfigured: Boolean = false

    override fun isConfigured(): Boolean = true

    override fun iniTracker() {
        // This guard makes iniTracker idempotent. The many later calls from sendEvent and setUser
        // return here, so iniTracker starts updateSession only once.
        if (context == null || FirebaseApp.getApps(context).isEmpty() || this.firebaseAnalytics != null) return
        // The instance is assigned before updateSession runs, so the nested iniTracker calls
        // inside setUser and sendEvent see it set and return without recursing.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        updateSession()
    }

    override fun setSessionWithCurrentData() {
        updateSession()
    }

    override fun identifyUser(identity: AnalyticsUserIdentity) {
        // Only the user id is forwarded; email and name are set to empty strings.
        setUser(identity.userId.toString(), "", "")
    }

    override fun resetSessionToANewAnonymousUser() {
        setAnonymousUser()
    }

    override fun sendEvent(event: TrackingEvent) {
        // Events of any other TrackingEvent type are ignored.
        if (event is LegacyTrackingEvent){
            sendEvent(event.category.toString(), event.action)
        }
    }

    private fun sendEvent(category: String, action: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action)

        // Initializing here means an event sent before explicit setup is still logged if a
        // FirebaseApp exists by now.
        iniTracker()

        if ( firebaseAnalytics == null) return
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    override fun finishTimeEvent(event: TrackingEvent) {
        sendEvent(event)
    }

    private fun updateSession() {
        // Both callbacks set the user identity before sending OpenAppEvent, so that event is
        // logged under the identity just chosen.
        getMeExistStatusUseCase.execute(
                object : GetMeExistStatusUseCase.Callback {
                    override fun onMeExist(userMe: Me?) {
                        setUser(userMe!!.serverId.toString(), userMe.email, userMe.fullName)
                        sendEvent(OpenAppEvent())
                    }

                    override fun onMeNotExist() {
                        setAnonymousUser()
                        sendEvent(OpenAppEvent())
                    }
                }
        )
        isSessionConfigured = true
    }

    fun setUser(userId: String, email: String, name: String) {
        iniTracker()

        val firebaseAnalytics = this.firebaseAnalytics ?: return

        Application.getCrashTrackManager().log("EventTrackerFirebase. setUserId $userId")

        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.setUserProperty(NAME, name)
        firebaseAnalytics.setUserProperty(EMAIL, email)
    }

    private fun setAnonymousUser() {
        // Unlike setUser, this does not call iniTracker, so it does nothing before the tracker is
        // initialized.
        val firebaseAnalytics = this.firebaseAnalytics ?: return

        firebaseAnalytics.setUserId("")
        firebaseAnalytics.setUserProperty(NAME, "")
        firebaseAnalytics.setUserProperty(EMAIL, "")
    }



    companion object {

        private const val NAME = "name"
        private const val EMAIL = "email"
    }
}
