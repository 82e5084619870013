/*
 * Downloads memberships, the full list or a single one by server id, and saves what the server
 * returns into local storage.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.memberships.MembershipsApi;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.domain.entities.Membership;

import java.util.List;

import javax.inject.Inject;

public class MembershipsDownloader {

  private final MembershipsApi api;
  private final MembershipLocalRepository localRepository;

  @Inject public MembershipsDownloader(MembershipsApi api, MembershipLocalRepository localRepository) {
    this.api = api;
    this.localRepository = localRepository;
  }

  public List<Membership> getMemberships() {
    List<Membership> memberships = api.getMemberships();
    // A null or empty list skips storing, so stored memberships stay as they were, yet the same
    // null or empty value is still returned.
    if (memberships != null && !memberships.isEmpty()) {
      localRepository.storeMemberships(memberships);
    }
    return memberships;
  }

  /**
   * Returns nothing; the fetched membership is stored only when present, and callers must read it
   * back from the repository.
   */
  public void getMembership(long membershipServerId) {
    Membership membership = api.getMembership(membershipServerId);
    if (membership != null) {
      localRepository.storeMembership(membership);
    }
  }
}
