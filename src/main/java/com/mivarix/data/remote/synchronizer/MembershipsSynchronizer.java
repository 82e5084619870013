/*
 * Passes membership requests directly to the downloader with no caching: getMemberships fetches
 * them all and getMembership fetches one by id. The deferred form returns a lambda that calls
 * getMemberships only when it runs.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.synchro.downloads.MembershipsDownloader;

import javax.inject.Inject;

public class MembershipsSynchronizer implements MembershipsServerRepository {

    private final MembershipsDownloader downloader;

    @Inject
    public MembershipsSynchronizer(MembershipsDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public Runnable getDeferredMemberships() {
        return () -> getMemberships();
    }

    @Override
    public void getMemberships() {
        downloader.getMemberships();
    }

    @Override
    public void getMembership(long membershipId) {
        downloader.getMembership(membershipId);
    }
}
