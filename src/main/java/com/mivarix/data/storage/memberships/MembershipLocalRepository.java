/*
 * Contract for storing memberships locally and looking them up by server id, by organization
 * server id, or for a given Me in an organization or a project.
 */
package com.mivarix.data.storage.memberships;

import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;

import java.util.List;

public interface MembershipLocalRepository {

    void storeMemberships(List<Membership> memberships);

    void storeMembership(Membership membership);

    Membership getMembershipByServerId(long serverId);

    List<Membership> getMembershipFromOrganization(long organizationServerId);

    Membership get(Me me, Organization organization);

    Membership get(Me me, Project project);
}
