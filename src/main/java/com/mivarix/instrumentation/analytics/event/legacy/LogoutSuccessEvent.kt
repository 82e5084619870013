/*
 * Logout success event in the Logout namespace that carries an empty property map.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class LogoutSuccessEvent : LogoutEvent("Succeeded") {

    override val properties: Map<String, Any> = mapOf()
}
