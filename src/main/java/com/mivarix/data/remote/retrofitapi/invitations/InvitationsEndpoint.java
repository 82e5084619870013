/*
 * Retrofit endpoint in which project and organization invitations both POST to one relative path,
 * told apart only by the request body; each call yields one UserResponse.
 */
package com.mivarix.data.remote.retrofitapi.invitations;

import com.mivarix.data.remote.retrofitapi.users.UserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvitationsEndpoint {
  String ENDPOINT = "invitations";

  @POST(ENDPOINT) Call<UserResponse> inviteToProject(@Body InvitationToProjectRequest request);

  @POST(ENDPOINT)
  Call<UserResponse> inviteToOrganization(@Body InvitationToOrganizationRequest request);
}
