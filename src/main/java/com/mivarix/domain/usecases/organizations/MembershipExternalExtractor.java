/*
 * Handles memberships flagged as external, and canProcess accepts only those. process maps each
 * one to its user in the local users repository, passing the membership's user id to the lookup by
 * server id. getRole labels the result EXTERNAL.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.User;

import javax.inject.Inject;

public class MembershipExternalExtractor implements MembershipExtractor {
    private UsersLocalRepository usersLocalRepository;

    @Inject
    MembershipExternalExtractor(UsersLocalRepository usersLocalRepository) {
        this.usersLocalRepository = usersLocalRepository;
    }

    @Override
    public boolean canProcess(Membership membership) {
        return membership.isExternal();
    }

    @Override
    public User process(Membership membership) {
        return usersLocalRepository.getUserByServerId(membership.getUserId());
    }

    @Override
    public Membership.Role getRole() {
        return Membership.Role.EXTERNAL;
    }
}
