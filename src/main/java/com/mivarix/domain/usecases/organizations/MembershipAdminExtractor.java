/*
 * Picks out memberships that carry the organization administrator flag and maps each one to its
 * locally stored user, labelled with the ADMINISTRATOR role. canProcess decides whether a
 * membership is handled. process then looks the user up in the local users repository, passing the
 * membership's user id to the lookup by server id.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.User;

import javax.inject.Inject;

public class MembershipAdminExtractor implements MembershipExtractor {

    private UsersLocalRepository usersLocalRepository;

    @Inject
    MembershipAdminExtractor(UsersLocalRepository usersLocalRepository) {
        this.usersLocalRepository = usersLocalRepository;
    }

    @Override
    public boolean canProcess(Membership membership) {
        return membership.isOrganizationAdministrator();
    }

    @Override
    public User process(Membership membership) {
        return usersLocalRepository.getUserByServerId(membership.getUserId());
    }

    @Override
    public Membership.Role getRole() {
        return Membership.Role.ADMINISTRATOR;
    }
}
