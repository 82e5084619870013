/*
 * Holds the body sent when inviting one user to a project: the user's email and the server ids of
 * the invitation's organization and project.
 */
package com.mivarix.data.remote.retrofitapi.invitations;

import com.mivarix.domain.entities.Invitations;
import com.mivarix.domain.entities.User;

class InvitationToProjectRequest {
  public final String email;
  public final long organization_id;
  public final Long project_id;

  InvitationToProjectRequest(User user, Invitations invitations) {
    email = user.getEmail();
    organization_id = invitations.getOrganization().getServerId();
    // Both getOrganization() and getProject() are dereferenced, so each must be non-null or the
    // constructor throws.
    project_id = invitations.getProject().getServerId();
  }
}
