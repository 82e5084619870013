/*
 * Groups memberships by role. Extractors are registered with add, and process then runs every
 * membership past every extractor, appending each produced user to the list for that extractor's
 * role. The map's keys are seeded from the extractors registered when process starts, so they must
 * be added first.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MembershipRoleProcessor {

    /**
     * Registration order is the order in which extractors are tried. A membership accepted by two
     * extractors is added to both of their lists.
     */
    private List<MembershipExtractor> membershipExtractorList = new ArrayList<>();

    @Inject
    public MembershipRoleProcessor() {

    }

    public void add(MembershipExtractor membershipExtractor) {
        membershipExtractorList.add(membershipExtractor);
    }

    public HashMap<Membership.Role, List<User>> process(List<Membership> membershipList) {

        // Seeding an empty list for every role means roles with no matches still appear as keys,
        // and the get below never returns null for a registered role.
        HashMap<Membership.Role, List<User>> membersGroupedByRole = getInitialMap();

        for (Membership member : membershipList) {
            for (MembershipExtractor extractor : membershipExtractorList) {
                if (extractor.canProcess(member)) {
                    // For example, with one participant extractor and three memberships of which
                    // two are participants, the PARTICIPANT list ends with two users.
                    List<User> userList = membersGroupedByRole.get(extractor.getRole());
                    userList.add(extractor.process(member));
                }
            }
        }

        return membersGroupedByRole;
    }

    private HashMap<Membership.Role, List<User>> getInitialMap() {
        HashMap<Membership.Role, List<User>> initialMap = new HashMap<>();
        for (MembershipExtractor extractor : membershipExtractorList) {
            // Two extractors with the same role end up sharing one list, because the later put
            // replaces the earlier empty list.
            initialMap.put(extractor.getRole(), new ArrayList<User>());
        }
        return initialMap;
    }
}
