/*
 * USER_ACTION legacy event for choosing the list view mode, with no properties defined here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class SelectListModeEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "List mode selected")
