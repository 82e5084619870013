/*
 * Handles participant memberships by looking up the member's user in the local user repository by
 * server id. It reports the participant role so that MembershipRoleProcessor files each looked-up
 * user under that key.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.User;

import javax.inject.Inject;

public class MembershipParticipantExtractor implements MembershipExtractor {

    private UsersLocalRepository usersLocalRepository;

    @Inject
    MembershipParticipantExtractor(UsersLocalRepository usersLocalRepository) {
        this.usersLocalRepository = usersLocalRepository;
    }

    @Override
    public boolean canProcess(Membership membership) {
        // The decision rests only on the membership's own participant flag, so a membership
        // flagged for several roles can also match other extractors.
        return membership.isParticipant();
    }

    @Override
    public User process(Membership member) {
        // The membership's user id is used as a server id, and whatever the repository returns for
        // it is passed back unchanged and added to the role list.
        return usersLocalRepository.getUserByServerId(member.getUserId());
    }

    @Override
    public Membership.Role getRole() {
        return Membership.Role.PARTICIPANT;
    }
}
