/*
 * Declares remote access to organizations: listing them, fetching one by id, creating one,
 * invalidating, and a deferred fetch handed back as a Runnable.
 */
package com.mivarix.data.storage.organizations;

import com.mivarix.domain.entities.Organization;

import java.util.List;

public interface OrganizationsServerRepository {
    Runnable getDeferredOrganizations();
    List<Organization> getOrganizations();
    void invalidate();
    Organization getOrganization(long organizationId);
    void createOrganization(Organization organization);

}
