/*
 * Creates a project for an organization, after checking and updating that organization's
 * subscription. execute first reads the organization and its subscription. When the subscription
 * exists locally, it rejects a full project quota and otherwise raises the project count.
 * createProject then gets a temporary server id and records the current user as a person under
 * that id. Only then does it build and store the project locally, hand it to the server repository
 * and send a tracking event.
 */
package com.mivarix.domain.usecases.projects

import com.mivarix.data.storage.me.MeLocalRepository
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository
import com.mivarix.data.storage.people.PeopleLocalRepository
import com.mivarix.data.storage.workspaces.ProjectMapper
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsServerRepository
import com.mivarix.domain.entities.Me
import com.mivarix.domain.entities.Organization
import com.mivarix.domain.entities.Person
import com.mivarix.domain.entities.Project
import com.mivarix.domain.error.QuotaException
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.WorkspaceCreateEvent
import com.mivarix.instrumentation.analytics.event.legacy.WorkspaceEvent
import com.mivarix.synchro.uploads.cache.IdsCache

import javax.inject.Inject

class CreateWorkspaceLogic @Inject constructor(
        private val localRepository: ProjectsLocalRepository,
        private val serverRepository: ProjectsServerRepository,
        private val organizationsLocalRepository: OrganizationsLocalRepository,
        private val getSubscriptionLogic: GetSubscriptionLogic,
        private val updateSubscriptionLogic: UpdateSubscriptionLogic,
        private val peopleLocalRepository: PeopleLocalRepository,
        private val meLocalRepository: MeLocalRepository,
        private val idsCache: IdsCache,
        private val trackingManager: TrackingManager
) {

    /**
     * Throws QuotaException only when the subscription exists locally and its project quota is
     * full. A subscription that does not exist locally skips both the quota check and the count
     * increase.
     */
    @Throws(QuotaException::class)
    fun execute(request: Project): Project {
        val organization = organizationsLocalRepository.getOrganizationByLocalId(request.organizationId)

        val subscription = getSubscriptionLogic.execute(organization)
        if (subscription.existsLocally()) {
            subscription.projectsQuota.let {
                if (it.isFull) {
                    throw QuotaException(it)
                }
            }
            // The subscription's project count is raised here, before any project or person row is
            // written.
            updateSubscriptionLogic.increaseProjects(subscription)
        }

        return createProject(request, organization!!)
    }

    private fun createProject(request: Project, organization: Organization): Project {
        // Temporary server id until the project is synchronized with the server
        val tempProjectServerId = idsCache.createTemporalServerId()
        val me = meLocalRepository.me
        // The person is keyed by the temporary server id, so it is created before the project row
        // that will carry the same id.
        createMeUserAsPersonOfTheProject(tempProjectServerId, me)

        // The stored project combines the request with the temporary server id, the organization's
        // server id and the current user's server id as author.
        val projectToCreate = ProjectMapper.update(
                request = request,
                serverId = tempProjectServerId,
                organizationServerId = organization.serverId,
                authorId = me!!.serverId
        )
        val projectCreated = localRepository.createProject(projectToCreate)
        // The server repository receives the project returned by local storage, which still
        // carries the temporary server id.
        serverRepository.createProject(projectCreated!!)

        // Privacy is derived from the request: isPublic true maps to OPEN, false to INVITE_ONLY.
        trackingManager.sendEvent(WorkspaceCreateEvent(
                projectCreated.id,
                organization.serverId,
                if (request.isPublic) WorkspaceEvent.Privacy.OPEN else WorkspaceEvent.Privacy.INVITE_ONLY,
                null,
                null,
                projectCreated.name
        ))
        return projectCreated
    }

    private fun createMeUserAsPersonOfTheProject(tempProjectServerId: Long, me: Me?) {
        // Links the current user, by server id, to the project through its temporary server id.
        val person = Person.Builder()
                .setProjectId(tempProjectServerId)
                .setUserId(me!!.serverId)
                .build()
        peopleLocalRepository.createPerson(person)
    }
}
