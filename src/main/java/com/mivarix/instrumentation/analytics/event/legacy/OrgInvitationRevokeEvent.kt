/*
 * Records an organization invitation being revoked as the "Revoked" OrgInvitationEvent, with org
 * id and email.
 */
package com.mivarix.instrumentation.analytics.event.legacy

class OrgInvitationRevokeEvent(orgId: Long, email: String) : OrgInvitationEvent("Revoked") {
    override val properties = mapOf(
            "org_id" to orgId,
            "email" to email
    )
}
