/*
 * Contract for one analytics back end: setup, event and timed-event delivery, session control,
 * user identification and a configured check.
 */
package com.mivarix.instrumentation.analytics

interface EventTracker {
    fun iniTracker()
    fun sendEvent(event: TrackingEvent)
    fun finishTimeEvent(event: TrackingEvent)
    fun setSessionWithCurrentData()
    fun resetSessionToANewAnonymousUser()
    fun identifyUser(identity: AnalyticsUserIdentity)
    fun isConfigured(): Boolean
}
