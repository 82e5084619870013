/*
 * Implements OrganizationsApi with synchronous Retrofit calls on an endpoint from EndpointFactory,
 * mapping replies through OrganizationResponseMapper. The list call walks pages until it is done.
 * createOrganization stores the created organization for getLastOrganization to return. Depending
 * on the method, failures are logged and then thrown, returned as null, or mapped to an
 * UploadResult.
 */
package com.mivarix.data.remote.retrofitapi.organizations;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Organization;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class OrganizationsRetrofitApi implements OrganizationsApi {

	private final OrganizationsEndpoint organizationsEndpoint;
	/**
	 * Written only by a successful createOrganization and null until then; a failed create keeps
	 * the previous value.
	 */
	private Organization lastOrganization;
	private static final int RESULTS_PER_PAGE = 1000;

	@Inject
	public OrganizationsRetrofitApi(EndpointFactory endpointFactory) {
		organizationsEndpoint = endpointFactory.getEndpoint(OrganizationsEndpoint.class);
	}

	@Override
	public List<Organization> getOrganizations() {
		List<Organization> result = new ArrayList<>();
		try {
			boolean hasNextPage;
			int nextPage = 1;
			Response<List<OrganizationResponse>> response;
			// Each pass fetches one page and appends it; any failed status throws, and the pages
			// already gathered are lost.
			do {
				response = organizationsEndpoint.getOrganizations(nextPage, RESULTS_PER_PAGE).execute();

				if (!response.isSuccessful()) {
					LogManager.error(this, "getOrganizations", response.errorBody().string());
					throw new RepositoryOperationError();
				}

				if (response.body() != null) {
					result.addAll(OrganizationResponseMapper.map(response.body()));
				}
				nextPage++;

				// Without the PaginationTotalPages header, paging stops at the first empty or
				// missing body. With it, the header wins: for a value of 3, after page 3 nextPage
				// is 4, and 4 <= 3 ends the loop.
				hasNextPage = response.body() != null && !response.body().isEmpty();
				if (response.headers().get("PaginationTotalPages") != null) {
					hasNextPage = nextPage <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
				}

			} while (response.isSuccessful() && hasNextPage);
		} catch (IOException ex) {
			LogManager.error(this, "getOrganizations", ex.getMessage());
			throw new RepositoryOperationError();
		}
		return result;
	}

	@Override
	public Organization getOrganization(long organizationId) {
		try {
			// Any failed status or I/O error yields null instead of an exception.
			Response<OrganizationResponse> response = organizationsEndpoint.getOrganization(organizationId).execute();
			if (response.isSuccessful()) {
				return OrganizationResponseMapper.map(response.body());
			}
			LogManager.error(this, "get", response.errorBody().string());
			return null;
		} catch (IOException ex) {
			LogManager.error(this, "get", ex.getMessage());
			return null;
		}
	}

	@Override
	public UploadResult createOrganization(Organization organization) {
		try {
			CreateOrganizationRequest body = new CreateOrganizationRequest(organization);
			Response<OrganizationResponse> response = organizationsEndpoint.createOrganization(body).execute();
			if (response.isSuccessful()) {
				// Stored so getLastOrganization can return the organization as the server created
				// it.
				lastOrganization = OrganizationResponseMapper.map(response.body());
				return UploadResult.SUCCESS;
			}
			// The status code is mapped first; if reading the error body then throws, the catch
			// returns the exception's mapping instead.
			UploadResult uploadResult = ErrorStatusMapper.map(response.code());
			LogManager.error(this, "createOrganization", response.errorBody().string());
			return uploadResult;
		} catch (IOException ex) {
			UploadResult mappedError = ErrorStatusMapper.map(ex);
			LogManager.error(this, "createOrganization", ex.getMessage());
			return mappedError;
		}
	}

	@Override
	public Organization getLastOrganization() {
		return lastOrganization;
	}
}
