/*
 * USER_ACTION legacy event for sending a one-to-one chat message, with no properties defined here.
 */
package com.mivarix.instrumentation.analytics.event.legacy

import com.mivarix.instrumentation.analytics.TrackingCategory

class SendMessageOneToOneEvent : LegacyTrackingEvent(TrackingCategory.USER_ACTION,
        "Chat send message (OneToOne)")
