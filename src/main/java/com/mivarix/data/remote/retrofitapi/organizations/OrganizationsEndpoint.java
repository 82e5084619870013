/*
 * Retrofit interface for the organization HTTP calls: a paged list, a fetch by id at
 * organizations/{id}, and a POST that creates one and returns it.
 */
package com.mivarix.data.remote.retrofitapi.organizations;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrganizationsEndpoint {

	String ENDPOINT = "organizations";
	String ID = "/{id}";

	/**
	 * page and per_page go out as query parameters.
	 */
	@GET(ENDPOINT)
	Call<List<OrganizationResponse>> getOrganizations(
	  @Query("page") int page,
	  @Query("per_page") int resultsPerPage
	);

	@GET(ENDPOINT + ID)
	Call<OrganizationResponse> getOrganization(@Path("id") long id);

	@POST(ENDPOINT)
	Call<OrganizationResponse> createOrganization(@Body CreateOrganizationRequest organization);

}
