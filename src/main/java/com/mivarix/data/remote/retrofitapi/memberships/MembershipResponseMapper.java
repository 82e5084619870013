/*
 * Converts membership responses into domain Membership objects through Membership.Builder. It
 * handles one at a time, or a whole list by mapping each element.
 */
package com.mivarix.data.remote.retrofitapi.memberships;

import com.mivarix.domain.entities.Membership;

import java.util.ArrayList;
import java.util.List;

public class MembershipResponseMapper {

    public static List<Membership> map(List<MembershipResponse> memberships) {
        // Sized to the input, and the output keeps the input's order and duplicates. The list must
        // not be null, since size() is called on it.
        final List<Membership> retMembership = new ArrayList<>(memberships.size());

        for (MembershipResponse membershipResponse : memberships) {
            retMembership.add(map(membershipResponse));
        }

        return retMembership;
    }

    public static Membership map(MembershipResponse membershipResponse) {
        final Membership.Builder builder = new Membership.Builder();
        // The server id comes from the id field inherited from ResourceResponse.
        builder.setServerId(membershipResponse.id)
                .setOrganizationId(membershipResponse.organization_id)
                .setRole(membershipResponse.role)
                .setUserId(membershipResponse.user_id);
        return builder.build();
    }

}
