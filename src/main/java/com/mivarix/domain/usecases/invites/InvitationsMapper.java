/*
 * Packs the users to invite, their organization and the optional project into an Invitations value
 * through its builder.
 */
package com.mivarix.domain.usecases.invites;

import com.mivarix.domain.entities.Invitations;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;

import java.util.List;

class InvitationsMapper {

    /**
     * The project is null for organization-wide invitations, which is how InviteLogic calls it.
     */
    static Invitations map(List<User> users, Organization organization, Project project) {
        final Invitations.Builder builder = new Invitations.Builder();
        builder.setOrganization(organization);
        builder.setProject(project);
        builder.setUsers(users);
        return builder.build();
    }
}
