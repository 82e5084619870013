/*
 * Converts organization responses into domain Organization objects through Organization.Builder,
 * with the list form calling the single form for each item.
 */
package com.mivarix.data.remote.retrofitapi.organizations;

import com.mivarix.domain.entities.Organization;

import java.util.ArrayList;
import java.util.List;

public class OrganizationResponseMapper {

	public static List<Organization> map(List<OrganizationResponse> rawResponse) {
		// Presized to the input and keeps input order; a null list or a null element throws
		// NullPointerException.
		List<Organization> organizations = new ArrayList<>(rawResponse.size());
		for (OrganizationResponse response : rawResponse) {
			organizations.add(map(response));
		}
		return organizations;
	}

	public static Organization map(OrganizationResponse response) {
		Organization.Builder builder = new Organization.Builder();
		// is_pro sets the pro flag and used_users the used seats; the inherited id becomes the
		// server id.
		builder.setServerId(response.id)
		  .setCreatedAt(response.created_at)
		  .setUpdatedAt(response.updated_at)
		  .setName(response.name)
		  .setPro(response.is_pro)
		  .setRemainingProjects(response.remaining_projects)
		  .setSubscriptionId(response.subscription_id)
		  .setProduct(response.product)
		  .setSeats(response.seats)
		  .setUsedSeats(response.used_users);
		return builder.build();
	}
}
