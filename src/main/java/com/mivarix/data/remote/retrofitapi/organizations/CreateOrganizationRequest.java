/*
 * Request body for creating an organization; only the model's name is sent.
 */
package com.mivarix.data.remote.retrofitapi.organizations;

import com.mivarix.domain.entities.Organization;

public class CreateOrganizationRequest {

	public String name;

	public CreateOrganizationRequest(Organization model) {
		name = model.getName();
	}

}
