/*
 * Strategy contract for grouping memberships: canProcess filters a membership, process turns it
 * into a User, and getRole names the group that User joins.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.User;

public interface MembershipExtractor {
    boolean canProcess(Membership membership);

    User process(Membership member);

    Membership.Role getRole();
}
