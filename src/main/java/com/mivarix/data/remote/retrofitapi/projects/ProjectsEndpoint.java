/*
 * Retrofit declaration of the projects HTTP resource: a paged list, a one-project GET with field
 * selection, a POST to create, a DELETE, and two PUTs to the same path that differ only in their
 * body.
 */
package com.mivarix.data.remote.retrofitapi.projects;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface ProjectsEndpoint {
    String ENDPOINT = "projects";
    String ID = "/{id}";
    String UNARCHIVED = "?archived=false";

    @GET(ENDPOINT + UNARCHIVED)
    Call<List<ProjectResponse>> getProjects(@Query("select") List<String> selectFields,
                                            @Query("page") int page,
                                            @Query("per_page") int resultsPerPage);

    @GET(ENDPOINT + ID)
    Call<ProjectResponse> getProject(@Path("id") long projectId,
                                     @Query("select") List<String> selectFields);

    @DELETE(ENDPOINT + ID)
    Call<Void> deleteProject(@Path("id") long projectId);

    /**
     * Unlike the other writes, create expects the new project back in the response body.
     */
    @POST(ENDPOINT)
    Call<ProjectResponse> createProject(@Body CreateProjectRequest body);

    @PUT(ENDPOINT + ID)
    Call<Void> changeTitle(@Path("id") long projectId, @Body ChangeTitleRequest body);

    @PUT(ENDPOINT + ID)
    Call<Void> changeArchivedStatus(@Path("id") long projectId, @Body ChangeArchivedStatusRequest body);
}
