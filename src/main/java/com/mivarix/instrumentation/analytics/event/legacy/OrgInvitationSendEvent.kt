/*
 * Same org id and email properties as the revoke event, but sent under the name "Sent".
 */
package com.mivarix.instrumentation.analytics.event.legacy

class OrgInvitationSendEvent(orgId: Long, email: String) : OrgInvitationEvent("Sent") {
    override val properties = mapOf(
            "org_id" to orgId,
            "email" to email
    )
}
