/*
 * Empty base type for every event handed to the trackers.
 */
package com.mivarix.instrumentation.analytics

abstract class TrackingEvent
