/*
 * USER_ACTION legacy event for a search action, with no properties defined in this class.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class SearchEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION, "Search")
