/*
 * Retrofit declarations for the memberships resource. One call is a GET of a single record by id.
 * The other is a paged list GET whose page, per_page and with_externals values go into the query
 * string.
 */
package com.mivarix.data.remote.retrofitapi.memberships;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MembershipEndpoint {
    String ENDPOINT = "memberships";
    String ID = "/{id}";

    @GET(ENDPOINT + ID)
    Call<MembershipResponse> getMembership(@Path("id") long membershipId);

    @GET(ENDPOINT)
    Call<List<MembershipResponse>> getMemberships(@Query(value = "page") int page,
                                                  @Query(value = "per_page") int resultsPerPage,
                                                  @Query(value = "with_externals") boolean withExternals);
}
