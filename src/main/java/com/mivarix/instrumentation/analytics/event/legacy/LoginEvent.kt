/*
 * Base for events in the Login namespace, which also defines the authentication methods it
 * reports.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

abstract class LoginEvent(name: String) : TrackingEvent("Login", name) {

    enum class AuthMethod(private val value: String) {
        EMAIL("email"),
        GOOGLE("google"),
        SSO("sso");

        /**
         * Prints the lowercase value, so GOOGLE becomes google when it is used as a property
         * value.
         */
        override fun toString(): String = value
    }
}
