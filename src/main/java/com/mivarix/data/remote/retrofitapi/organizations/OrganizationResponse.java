/*
 * Holds one organization as decoded from the server's JSON; OrganizationResponseMapper copies
 * every field here, with used_users becoming the used seats.
 */
package com.mivarix.data.remote.retrofitapi.organizations;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class OrganizationResponse extends ResourceResponse {

	public static final List<String> SELECT_FIELDS = getAttributes(OrganizationResponse.class);

	public String name;

	public boolean is_pro;

	public long remaining_projects;

	public long subscription_id;

	public String product;

	public long seats;

	public long used_users;

}
