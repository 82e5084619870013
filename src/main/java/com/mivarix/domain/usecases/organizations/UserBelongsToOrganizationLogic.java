/*
 * Decides whether the user belongs to at least one organization. Locally stored organizations are
 * checked first, and the server is asked only when none are stored.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.domain.entities.Organization;

import java.util.List;

import javax.inject.Inject;

public class UserBelongsToOrganizationLogic {

    private final OrganizationsServerRepository serverRepository;
    private final OrganizationsLocalRepository localRepository;

    @Inject
    UserBelongsToOrganizationLogic(OrganizationsServerRepository serverRepository,
                                   OrganizationsLocalRepository localRepository) {
        this.serverRepository = serverRepository;
        this.localRepository = localRepository;
    }

    public boolean execute() {
        List<Organization> organizations = localRepository.getOrganizations();
        if (organizations.isEmpty()) {
            // The server repository is invalidated right before its fetch. The emptiness check
            // below then applies to the server result, so an empty list from the server still
            // gives false.
            serverRepository.invalidate();
            organizations = serverRepository.getOrganizations();
        }
        // A true result does not tell which source supplied the organizations.
        return !organizations.isEmpty();
    }
}
