/*
 * Retrofit interface for the three notification HTTP calls; the constants join into paths such as
 * notifications/{id}, with {id} filled from the @Path argument.
 */
package com.mivarix.data.remote.retrofitapi.notifications;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationsEndpoint {

	String ENDPOINT = "notifications";
	String ID = "/{id}";

	/**
	 * Paged list, with page and per_page sent as query parameters.
	 */
	@GET(ENDPOINT)
	Call<List<NotificationResponse>> getNotifications(
	  @Query("page") int page,
	  @Query("per_page") int resultsPerPage
	);

	@PUT(ENDPOINT + ID)
	Call<Void> dismissNotification(
	  @Path("id") long id,
	  @Body DismissNotificationRequest body);

	@GET(ENDPOINT + ID)
	Call<NotificationResponse> getNotification(
	  @Path("id") long id
	);

}
