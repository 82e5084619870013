/*
 * Declares the local organization store, which is also Observable: organizations can be listed,
 * stored singly or in bulk, created, overridden under a local id, and looked up by server id or by
 * local id.
 */
package com.mivarix.data.storage.organizations;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.Organization;

import java.util.List;

public interface OrganizationsLocalRepository extends Observable {
    List<Organization> getOrganizations();

    void storeOrganization(Organization organization);

    void storeOrganizations(List<Organization> organizations);

    Organization getOrganizationByServerId(long serverId);

    Organization createOrganization(Organization organization);

    Organization getOrganizationByLocalId(long localId);

    List<Organization> getAvailableOrganizations();

    void overrideLocalOrganization(final Organization organization, final long localId);
}
