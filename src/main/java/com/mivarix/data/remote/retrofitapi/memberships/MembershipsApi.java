/*
 * Contract for fetching all memberships as a list, or a single membership by its server id.
 */
package com.mivarix.data.remote.retrofitapi.memberships;

import com.mivarix.domain.entities.Membership;

import java.util.List;

public interface MembershipsApi {
    List<Membership> getMemberships();
    Membership getMembership(long membershipServerId);
}
