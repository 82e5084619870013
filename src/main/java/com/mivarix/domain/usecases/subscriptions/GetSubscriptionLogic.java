/*
 * Returns a Subscription for either a project or an organization. It finds the organization's
 * subscription id, calls the subscriptions server repository with that id, and then reads the
 * subscription for the same id from the local repository. The value returned always comes from
 * that final local read.
 */
package com.mivarix.domain.usecases.subscriptions;

import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;
import com.mivarix.data.storage.subscription.SubscriptionsServerRepository;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Subscription;

import javax.inject.Inject;

public class GetSubscriptionLogic {
    private final OrganizationsLocalRepository organizationsLocalRepository;
    private final SubscriptionsServerRepository subscriptionsServerRepository;
    private final SubscriptionsLocalRepository subscriptionsLocalRepository;

    @Inject
    public GetSubscriptionLogic(OrganizationsLocalRepository organizationsLocalRepository,
                                SubscriptionsServerRepository subscriptionsServerRepository,
                                SubscriptionsLocalRepository subscriptionsLocalRepository) {
        this.organizationsLocalRepository = organizationsLocalRepository;
        this.subscriptionsServerRepository = subscriptionsServerRepository;
        this.subscriptionsLocalRepository = subscriptionsLocalRepository;
    }

    /**
     * Looks up the project's organization in local storage first, because the project only carries
     * an organization id. If that lookup yields null, org.getSubscriptionId() throws
     * NullPointerException.
     */
    public Subscription execute(Project project) {
        final Organization org = organizationsLocalRepository.getOrganizationByServerId(
                project.getOrganizationId());
        subscriptionsServerRepository.getByServerId(org.getSubscriptionId());
        return subscriptionsLocalRepository.getSubscriptionByServerId(org.getSubscriptionId());
    }

    /**
     * Skips the organization lookup because the caller already holds the organization. Otherwise
     * it runs the same server-then-local sequence as the project overload.
     */
    public Subscription execute(Organization organization) {
        subscriptionsServerRepository.getByServerId(organization.getSubscriptionId());
        return subscriptionsLocalRepository.getSubscriptionByServerId(
                organization.getSubscriptionId());
    }
}
