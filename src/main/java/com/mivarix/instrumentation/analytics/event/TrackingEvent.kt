/*
 * Gives namespaced events a name and a map of properties that subclasses fill in.
 */
package com.mivarix.instrumentation.analytics.event

abstract class TrackingEvent(val namespace: String, val name: String) : com.mivarix.instrumentation.analytics.TrackingEvent() {
    abstract val properties: Map<String, Any?>
}
