/*
 * Records a completed signup as the "Completed" SignupEvent, with only the email as a property.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class SignupCompleteEvent(email: String) : SignupEvent("Completed") {
    override val properties = mapOf("email" to email)
}
