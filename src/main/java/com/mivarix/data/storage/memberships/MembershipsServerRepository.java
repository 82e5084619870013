/*
 * Contract for fetching one membership or all memberships from the server.
 */
package com.mivarix.data.storage.memberships;

public interface MembershipsServerRepository {

    void getMembership(long membershipId);

    void getMemberships();

    Runnable getDeferredMemberships();
}
