/*
 * Base for the workspace events: it fixes the namespace to "Workspace" and defines the privacy
 * options.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

abstract class WorkspaceEvent(name: String) : TrackingEvent(namespace = "Workspace", name = name) {
    internal enum class Privacy(private val value: String) {
        OPEN("open"),
        INVITE_ONLY("invite_only");

        /**
         * Gives the lowercase value instead of the constant name, e.g. INVITE_ONLY yields
         * "invite_only".
         */
        override fun toString(): String = value
    }
}
