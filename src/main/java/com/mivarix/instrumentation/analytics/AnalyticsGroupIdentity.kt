/*
 * Holds a group's id with optional traits. getTraits maps each trait to a snake_case key, and
 * groupId is kept out of that map.
 */
package com.mivarix.instrumentation.analytics

class AnalyticsGroupIdentity(
    val groupId: Long,
    private val name: String? = null,
    private val product: String? = null,
    private val seats: Long? = null,
    private val usedSeats: Long? = null,
    private val subscriptionId: Long? = null) {

    fun getTraits(): Map<String, Any?> {
        val allTraits = mapOf(
                "name" to name,
                "product" to product,
                "seats" to seats,
                "used_seats" to usedSeats,
                "subscription_id" to subscriptionId)

        // Null values are not filtered out, so the map always has all five keys.
        return allTraits
    }
}
