/*
 * Declares the remote organization operations: list, fetch one and create. getLastOrganization is
 * filled by the Retrofit implementation from its latest successful create.
 */
package com.mivarix.data.remote.retrofitapi.organizations;

import com.mivarix.domain.entities.Organization;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface OrganizationsApi {

	List<Organization> getOrganizations();

	Organization getOrganization(long organizationId);

	UploadResult createOrganization(Organization organization);

	Organization getLastOrganization();
}
