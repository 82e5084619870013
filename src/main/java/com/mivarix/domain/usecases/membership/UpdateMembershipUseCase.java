/*
 * Refreshes one membership from the server in the background, then the organization it belongs to.
 * execute keeps the server membership id in a field and queues the instance on the thread
 * executor. run fetches the membership from the server and reads it back locally by that same id.
 * It then fetches the membership's organization from the server unless the local result is flagged
 * unknown.
 */
package com.mivarix.domain.usecases.membership;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

/**
 * Updates the locally stored membership
 */
public class UpdateMembershipUseCase implements Runnable {

	private final MembershipsServerRepository membershipsServerRepository;
	private final MembershipLocalRepository membershipLocalRepository;
	private final OrganizationsServerRepository organizationsServerRepository;
	private final ThreadExecutor threadExecutor;

	private long serverMembershipId;

	@Inject
	UpdateMembershipUseCase(final MembershipsServerRepository membershipsServerRepository,
			final MembershipLocalRepository membershipLocalRepository,
			final OrganizationsServerRepository organizationsServerRepository,
			final ThreadExecutor threadExecutor) {

		this.membershipsServerRepository = membershipsServerRepository;
		this.membershipLocalRepository = membershipLocalRepository;
		this.organizationsServerRepository = organizationsServerRepository;
		this.threadExecutor = threadExecutor;
	}

	public void execute(long serverMembershipId) {

		this.serverMembershipId = serverMembershipId;
		threadExecutor.execute(this);
	}

	@Override
	public void run() {

		// A RepositoryOperationError at any step ends run, so a failed membership fetch skips both
		// the local read and the organization fetch.
		try {
			// The returned value is not used; the organization id comes from the local read that
			// follows.
			membershipsServerRepository.getMembership(serverMembershipId);

			final Membership membership = membershipLocalRepository.getMembershipByServerId(serverMembershipId);
			if (!membership.isAnUnknownMembership()) {
				organizationsServerRepository.getOrganization(membership.getOrganizationId());
			}
		} catch (final RepositoryOperationError repositoryOperationError) {
			// errors are ignored silently
		}
	}
}
