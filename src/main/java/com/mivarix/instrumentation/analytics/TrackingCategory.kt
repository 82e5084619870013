/*
 * Two event categories whose toString gives the label string, not the constant name.
 */
package com.mivarix.instrumentation.analytics

enum class TrackingCategory(private val category: String) {
    USER_ACTION("UserAction"),
    SYSTEM_ACTION("SystemAction");

    override fun toString() = category
}
