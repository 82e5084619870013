/*
 * Holds the body sent when inviting one user to an organization: that user's email and the server
 * id of the invitation's organization.
 */
package com.mivarix.data.remote.retrofitapi.invitations;

import com.mivarix.domain.entities.Invitations;
import com.mivarix.domain.entities.User;

public class InvitationToOrganizationRequest {
  public final String email;
  public final long organization_id;

  public InvitationToOrganizationRequest(User user, Invitations invitations) {
    email = user.getEmail();
    organization_id = invitations.getOrganization().getServerId();
  }
}
