/*
 * Sends a search as a GET on the search path, passing query text, page number and page size as q,
 * page and per_page.
 */
package com.mivarix.data.remote.retrofitapi.search;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchEndpoint {
  String ENDPOINT = "search";

  @GET(ENDPOINT)
  Call<List<SearchResponse>> search(@Query("q") String searchString, @Query("page") int page,
      @Query("per_page") int perPage);
}
