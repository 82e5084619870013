/*
 * Contract for sending a new set of invitations to the server.
 */
package com.mivarix.data.storage.invitations;

import com.mivarix.domain.entities.Invitations;

public interface InvitationsServerRepository {

    void invite(Invitations newInvitations);
}
