/*
 * Retrofit declaration of the people HTTP resource: paged GET queries filtered by project, by user
 * or not at all, a POST that creates a person, and a GET of one person by id. Each method returns
 * a Call that the caller must execute.
 */
package com.mivarix.data.remote.retrofitapi.people;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PeopleEndpoint {
    String ENDPOINT = "people";
    String ID = "/{id}";

    /**
     * Retrofit sends the select list as one repeated select query parameter per field name, while
     * page and per_page drive the callers' paging loop.
     */
    @GET(ENDPOINT)
    Call<List<PersonResponse>> getPeople(@Query("project_id") long projectId,
                                         @Query("select") List<String> selectFields,
                                         @Query("page") int page,
                                         @Query("per_page") int resultsPerPage);


    /**
     * Same path and paging with no project_id or user_id filter.
     */
    @GET(ENDPOINT)
    Call<List<PersonResponse>> getPeople(@Query("select") List<String> selectFields,
                                         @Query("page") int page,
                                         @Query("per_page") int resultsPerPage);

    @GET(ENDPOINT)
    Call<List<PersonResponse>> getPeopleFromUser(@Query("user_id") long userId,
                                                 @Query("select") List<String> selectFields,
                                                 @Query("page") int page,
                                                 @Query("per_page") int resultsPerPage);

    @POST(ENDPOINT)
    Call<Void> createPerson(@Body CreatePersonRequest body);

    @GET(ENDPOINT + ID)
    Call<PersonResponse> getPersonById(@Path("id") long personId);
}
