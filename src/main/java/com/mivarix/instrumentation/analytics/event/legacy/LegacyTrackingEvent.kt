/*
 * Holds a category and an action text, and each legacy event subclasses it with fixed values.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory
import com.mivarix.instrumentation.analytics.TrackingEvent

open class LegacyTrackingEvent(val category: TrackingCategory, val action: String) : TrackingEvent()
