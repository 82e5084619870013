/*
 * Retrofit GET on the apps path, filtered by installed and paged with page and per_page query
 * values.
 */
package com.mivarix.data.remote.retrofitapi.apps;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface AppsEndpoint {

  String ENDPOINT = "apps";

  @GET(ENDPOINT)
  Call<List<AppResponse>> getApps(@Query("installed") boolean installed, @Query("page") int page,
      @Query("per_page") int results_per_page);
}
