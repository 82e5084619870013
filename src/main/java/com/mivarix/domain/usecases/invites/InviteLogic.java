/*
 * Sends invitations for a list of users to an organization, optionally within one project, after
 * checking the users quota of the organization's subscription. Both execute overloads find the
 * organization and then call invite. invite loads the subscription and throws a QuotaException if
 * the quota would be exceeded. Otherwise it sends the invitations to the server and records the
 * new invitation count on the subscription.
 */
package com.mivarix.domain.usecases.invites;

import com.mivarix.data.storage.invitations.InvitationsServerRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;
import com.mivarix.domain.entities.Invitations;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Quota;
import com.mivarix.domain.entities.Subscription;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.error.QuotaException;
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic;

import java.util.List;

import javax.inject.Inject;

public class InviteLogic {

    private final UpdateSubscriptionLogic updateSubscriptionLogic;
    private final OrganizationsLocalRepository organizationsLocalRepository;
    private final InvitationsServerRepository invitationsServerRepository;
    private final SubscriptionsLocalRepository subscriptionsLocalRepository;

    @Inject
    InviteLogic(UpdateSubscriptionLogic updateSubscriptionLogic,
            OrganizationsLocalRepository organizationsLocalRepository,
            InvitationsServerRepository invitationsServerRepository,
            SubscriptionsLocalRepository subscriptionsLocalRepository) {
        this.updateSubscriptionLogic = updateSubscriptionLogic;
        this.organizationsLocalRepository = organizationsLocalRepository;
        this.invitationsServerRepository = invitationsServerRepository;
        this.subscriptionsLocalRepository = subscriptionsLocalRepository;
    }

    public void execute(List<User> users, Project project) throws QuotaException {
        // An empty list returns at once, with no lookups, no quota check and no server call.
        if (!users.isEmpty()) {
            final Organization organization =
                    organizationsLocalRepository.getOrganizationByServerId(project.getOrganizationId());
            invite(users, organization, project);
        }
    }

    public void execute(List<User> users, long organizationId) throws QuotaException {
        if (!users.isEmpty()) {
            final Organization organization =
                    organizationsLocalRepository.getOrganizationByLocalId(organizationId);
            // A null project makes these invitations organization-wide.
            invite(users, organization, null);
        }
    }

    private void invite(List<User> users, Organization organization, Project project)
            throws QuotaException {
        Subscription subscription =
                subscriptionsLocalRepository.getSubscriptionByServerId(
                        organization.getSubscriptionId());
        Quota usersQuota = subscription.getUsersQuota();

        // Checked before any server call, so a request over quota sends nothing and leaves the
        // subscription unchanged. The exception carries the quota so the caller can report it.
        if (usersQuota.willExceedWith(users.size())) {
            throw new QuotaException(usersQuota);
        } else {
            final Invitations invitations = InvitationsMapper.map(users, organization, project);
            invitationsServerRepository.invite(invitations);
            // Runs only after invite returns, so if the server call throws, the subscription count
            // is not updated.
            updateSubscriptionLogic.updateInvitations(subscription, users.size());
        }
    }
}
