package com.mivarix.instrumentation.analytics

import java.util.Date

/**
 * Used to store all the information about the app user. This model only contains the fields that
 * are currently known about the user.
 */
class AnalyticsUserIdentity(
    val userId: Long? = null,
    private val firstName: String? = null,
    private val lastName: String? = null,
    private val username: String? = null,
    private val email: String? = null,
    private val joinedDate: Date? = null,
    private val locale: String? = null,
    private val timezone: String? = null,
    private val utmSource: String? = null,
    private val utmMedium: String? = null,
    private val utmTerm: String? = null) {

    fun getTraits(): Map<String, Any?> {
        val allTraits = mapOf(
                "first_name" to firstName,
                "last_name" to lastName,
                "username" to username,
                "email" to email,
                "joined_date" to joinedDate,
                "locale" to locale,
                "timezone" to timezone,
                "utm_source" to utmSource,
                "utm_medium" to utmMedium,
                "utm_term" to utmTerm)

        // Unset fields are dropped, so only known traits are sent; userId is never a trait. With
        // only email set, the map is just "email".
        return allTraits.filterValues { it != null }
    }
}
