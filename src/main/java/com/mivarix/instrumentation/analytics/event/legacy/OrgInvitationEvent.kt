/*
 * Fixes the namespace to Org Invitation, so subclasses supply only the name and properties.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.event.TrackingEvent

abstract class OrgInvitationEvent(name: String) : TrackingEvent("Org Invitation", name)
