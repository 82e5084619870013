/*
 * Declares the Retrofit calls for users: a paged list request on users?all=true and a single-user
 * request on users/{id}.
 */
package com.mivarix.data.remote.retrofitapi.users;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UsersEndpoint {

  String ENDPOINT = "users";
  String ID = "/{id}";
  String ALL_TRUE = "?all=true";

  /**
   * Retrofit appends page, one select parameter for each list element, and per_page after the
   * fixed all=true query.
   */
  @GET(ENDPOINT + ALL_TRUE)
  Call<List<UserResponse>> getUsers(
      @Query("page") int page,
      @Query("select") List<String> select,
      @Query("per_page") int resultsPerPage
  );

  /**
   * userId replaces {id} in the path.
   */
  @GET(ENDPOINT + ID)
  Call<UserResponse> getUsers(
      @Path(value = "id") long userId
  );
}
