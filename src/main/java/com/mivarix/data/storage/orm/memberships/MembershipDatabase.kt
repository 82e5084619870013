/*
 * Reads and writes memberships for the local repository through a MembershipsORMController, and
 * converts between MembershipEntity and Membership with MembershipEntityMapper. Each call that
 * reaches the database creates its own controller, so no state is kept between calls. Before a
 * write, the code looks up the stored row by server id and has the mapper merge the incoming
 * values into it. Lookups by user and organization return null when an argument is missing or when
 * no row matches.
 */
package com.mivarix.data.storage.orm.memberships

import com.mivarix.data.storage.memberships.MembershipLocalRepository
import com.mivarix.data.storage.orm.MembershipsORMController
import com.mivarix.data.storage.orm.entity.MembershipEntity
import com.mivarix.domain.entities.Me
import com.mivarix.domain.entities.Membership
import com.mivarix.domain.entities.Organization
import com.mivarix.domain.entities.Project

import javax.inject.Inject

class MembershipDatabase @Inject constructor() : MembershipLocalRepository {


    override fun getMembershipFromOrganization(organizationServerId: Long): List<Membership> {
        val controller = MembershipsORMController()
        val memberships = controller.getMembershipByOrganization(organizationServerId)

        return MembershipEntityMapper.map(memberships)
    }

    /**
     * Merges every membership first, then writes them all in one addOrUpdateMemberships call. The
     * same controller does both the lookups and the write.
     */
    override fun storeMemberships(memberships: List<Membership>) {
        val controller = MembershipsORMController()
        val membershipsToStore = memberships.map {
            getUpdatedMembershipEntity(controller, it)
        }
        controller.addOrUpdateMemberships(membershipsToStore)
    }

    override fun storeMembership(membership: Membership) {
        val controller = MembershipsORMController()
        controller.addOrUpdateMembership(getUpdatedMembershipEntity(controller, membership))
    }

    /**
     * Reads the stored row with the incoming serverId and passes it, with the new values, to
     * MembershipEntityMapper.update. That result is what gets written.
     */
    private fun getUpdatedMembershipEntity(controller: MembershipsORMController, membership: Membership): MembershipEntity {

        val currentMembership = controller.getMembershipByServerId(membership.serverId)

        return MembershipEntityMapper.update(currentMembership, membership)
    }

    override fun getMembershipByServerId(serverMembershipId: Long): Membership {
        val controller = MembershipsORMController()

        return MembershipEntityMapper.map(controller.getMembershipByServerId(serverMembershipId))
    }

    override fun get(me: Me?, organization: Organization?): Membership? {
        if (me == null || organization == null) {
            return null
        }
        return getMembership(me.serverId, organization.serverId)
    }

    /**
     * Looks up the membership by the project's organizationId. Unlike the other overload, neither
     * argument can be null.
     */
    override fun get(me: Me, project: Project): Membership? {
        return getMembership(me.serverId, project.organizationId)
    }

    private fun getMembership(userId: Long, organizationId: Long): Membership? {
        val controller = MembershipsORMController()
        // A missing row ends the lookup with null, so it never reaches the mapper.
        val currentMembership = controller.getMembershipByUserAndOrganization(userId, organizationId) ?: return null

        return MembershipEntityMapper.map(currentMembership)
    }

}
