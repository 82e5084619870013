/*
 * Records the start of signup as the "Begun" SignupEvent, with the email and the AuthMethod value.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class SignupBeginEvent(email: String, authMethod: SignupEvent.AuthMethod) : SignupEvent("Begun") {
    override val properties = mapOf(
            "email" to email,
            "auth_method" to authMethod
    )
}
