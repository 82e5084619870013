/*
 * Converts memberships between stored MembershipEntity rows and Membership domain objects, one at
 * a time or as a list.
 */
package com.mivarix.data.storage.orm.memberships;

import com.mivarix.data.storage.orm.entity.MembershipEntity;
import com.mivarix.domain.entities.Membership;

import java.util.ArrayList;
import java.util.List;

class MembershipEntityMapper {

    /**
     * Copies only the server-sourced fields into the entity passed in and returns it, leaving the
     * local id as it was.
     */
    public static MembershipEntity update(MembershipEntity membershipEntity, Membership membership) {
        membershipEntity.serverId = membership.getServerId();
        membershipEntity.userId = membership.getUserId();
        membershipEntity.organizationId = membership.getOrganizationId();
        membershipEntity.role = membership.getRole();
        return membershipEntity;
    }

    /**
     * Keeps the input order; an empty list yields an empty list.
     */
    public static List<Membership> map(List<MembershipEntity> membershipEntityList) {
        List<Membership> membershipList = new ArrayList<>();
        for (MembershipEntity membershipEntity : membershipEntityList) {
            membershipList.add(map(membershipEntity));
        }
        return membershipList;
    }

    public static Membership map(MembershipEntity membershipEntity) {
        Membership.Builder membershipBuilder = new Membership.Builder();
        membershipBuilder
                .setId(membershipEntity.id)
                .setServerId(membershipEntity.serverId)
                .setUserId(membershipEntity.userId)
                .setOrganizationId(membershipEntity.organizationId)
                .setRole(membershipEntity.role);
        return membershipBuilder.build();
    }

}
