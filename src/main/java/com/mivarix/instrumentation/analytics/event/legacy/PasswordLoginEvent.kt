/*
 * USER_ACTION legacy event for a password login after sign up found an existing account.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class PasswordLoginEvent
    : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Password log in after existing account in sign up")
