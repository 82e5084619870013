/*
 * Sends invitations one user per request, choosing the project or organization form according to
 * whether the Invitations has a project. Each successful reply is mapped to a User and collected.
 * The collected list replaces the stored last result only when the loop finishes without an
 * IOException, and getLastResult reads that list back.
 */
package com.mivarix.data.remote.retrofitapi.invitations;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.remote.retrofitapi.users.UserResponse;
import com.mivarix.data.remote.retrofitapi.users.UserResponseMapper;
import com.mivarix.domain.entities.Invitations;
import com.mivarix.domain.entities.User;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class InvitationsRetrofitApi implements InvitationsApi {
	private final InvitationsEndpoint endpoint;
	/**
	 * Starts as an empty list, so getLastResult never returns null before the first invite; it is
	 * reassigned rather than cleared, so lists returned earlier are not changed by this class.
	 */
	private List<User> lastResult;

	@Inject InvitationsRetrofitApi(EndpointFactory endpointFactory) {
		this.endpoint = endpointFactory.getEndpoint(InvitationsEndpoint.class);
		lastResult = Collections.emptyList();
	}

	@Override public UploadResult invite(Invitations invitations) {
		// A null project selects the organization path; any non-null project selects the project
		// path.
		return invitations.getProject() != null ? inviteToProject(invitations) : inviteToOrganization(invitations);
	}

	private UploadResult inviteToProject(Invitations invitations) {
		UploadResult result = UploadResult.SUCCESS;
		// Capacity matches the user count, but failed invitations add nothing, so the list can end
		// up shorter than the number of users.
		List<User> responses = new ArrayList<>(invitations.getUsers().size());
		try {
			for (User user : invitations.getUsers()) {
				InvitationToProjectRequest request = new InvitationToProjectRequest(user, invitations);
				Response<UserResponse> response = endpoint.inviteToProject(request).execute();
				if (response.isSuccessful()) {
					responses.add(UserResponseMapper.map(response.body()));
				} else {
					// A failed status does not stop the loop: later users are still invited, and
					// result holds the mapping of the last failure, so failures with 403 and then
					// 500 return the mapping of 500 even if later users succeed.
					LogManager.error(this, "inviteToProject", response.errorBody().string());
					result = ErrorStatusMapper.map(response.code());
				}
			}
			// Reached only when every request completed without an IOException, so the users that
			// succeeded are stored even if others failed.
			lastResult = responses;
			return result;
		} catch (IOException e) {
			LogManager.error(this, "inviteToProject", e.getMessage());
			return ErrorStatusMapper.map(e);
		}
	}

	/**
	 * Same steps as inviteToProject, differing only in request type and endpoint method, so the
	 * same loop, failure and lastResult rules apply.
	 */
	private UploadResult inviteToOrganization(Invitations invitations) {
		UploadResult result = UploadResult.SUCCESS;
		List<User> responses = new ArrayList<>(invitations.getUsers().size());
		try {
			for (User user : invitations.getUsers()) {
				InvitationToOrganizationRequest request = new InvitationToOrganizationRequest(user, invitations);
				Response<UserResponse> response = endpoint.inviteToOrganization(request).execute();
				if (response.isSuccessful()) {
					responses.add(UserResponseMapper.map(response.body()));
				} else {
					LogManager.error(this, "inviteToOrganization", response.errorBody().string());
					result = ErrorStatusMapper.map(response.code());
				}
			}
			lastResult = responses;
			return result;
		} catch (IOException e) {
			LogManager.error(this, "inviteToOrganization", e.getMessage());
			return ErrorStatusMapper.map(e);
		}
	}

	/**
	 * Returns the stored list itself, which reflects the last invite on this instance that
	 * finished without an IOException.
	 */
	@Override public List<User> getLastResult() {
		return lastResult;
	}
}
