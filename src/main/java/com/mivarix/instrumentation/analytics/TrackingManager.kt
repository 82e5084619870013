/*
 * Fans each tracker call out to a fixed list of back ends. The list is built once, at
 * construction. Null arguments are dropped there, and so is any tracker whose isConfigured returns
 * false at that moment. Each EventTracker method forwards to the kept trackers in argument order,
 * and startTimeEvent forwards nothing.
 */
package com.mivarix.instrumentation.analytics

/**
 * Manages tracking events delegation and lifecycle calls.
 */
open class TrackingManager(vararg eventTrackers: EventTracker?) : EventTracker {

    private val eventTrackers = eventTrackers.filterNotNull().filter { it.isConfigured() }

    override fun iniTracker() {
        (eventTrackers).forEach {
            it.iniTracker()
        }
    }

    override fun sendEvent(event: TrackingEvent) {
        (eventTrackers).forEach {
            it.sendEvent(event)
        }
    }

    /**
     * The trackers record a timed event only when it finishes, so nothing is forwarded here.
     */
    fun startTimeEvent(event: TrackingEvent) {
    }

    override fun finishTimeEvent(event: TrackingEvent) {
        (eventTrackers).forEach {
            it.finishTimeEvent(event)
        }
    }

    override fun setSessionWithCurrentData() {
        (eventTrackers).forEach {
            it.setSessionWithCurrentData()
        }
    }

    override fun resetSessionToANewAnonymousUser() {
        (eventTrackers).forEach {
            it.resetSessionToANewAnonymousUser()
        }
    }

    override fun identifyUser(identity: AnalyticsUserIdentity) {
        (eventTrackers).forEach {
            it.identifyUser(identity)
        }
    }

    /**
     * Checks the already filtered list again, so this is false only if a tracker has stopped
     * reporting configured since construction. With no trackers it returns true.
     */
    override fun isConfigured(): Boolean {
        (eventTrackers).forEach {
            if (!it.isConfigured()) {
                return false;
            }
        }

        return true
    }
}
