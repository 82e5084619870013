/*
 * Declares the Retrofit HTTP calls for subtasks, with paths relative to the configured base URL.
 * Both list GETs are paged through page and per_page and take a select list of field names. Every
 * single-field update is a PUT to subtasks/{id} that differs only in its body type, and each body
 * carries just the field it changes. Promotion is a POST with no body to subtasks/{id}/promote,
 * deletion is a DELETE, and creation is a POST whose response is the created subtask.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface SubtasksEndpoint {

    String ENDPOINT = "subtasks";
    String PROMOTE = "/promote";
    String MY_SUBTASKS = "?ignore_resolved_parents=true";
    String ID = "/{id}";

    @GET(ENDPOINT)
    Call<List<SubtaskResponse>> getSubtasks(@Query("task_id") long taskId,
                                            @Query("select") List<String> selectFields,
                                            @Query("page") int page,
                                            @Query("per_page") int resultsPerPage);

    @PUT(ENDPOINT + ID)
    Call<Void> changeSubtaskAssign(@Path("id") long serverId, @Body AssignSubtaskRequest request);

    @PUT(ENDPOINT + ID)
    Call<Void> changeSubtaskSolvedStatus(@Path("id") long serverId,
                                         @Body SolvedSubtaskRequest request);

    @PUT(ENDPOINT + ID)
    Call<Void> changeSubtaskDueOn(@Path("id") long serverId, @Body DueOnSubtaskRequest request);

    @PUT(ENDPOINT + ID)
    Call<Void> changeSubtaskName(@Path("id") long subtaskId, @Body RenameSubtaskRequest request);

    @PUT(ENDPOINT + ID)
    Call<Void> changeSubtaskUnassign(@Path("id") long subtaskId,
                                     @Body UnassignSubtaskRequest request);

    /**
     * Sent with a JSON Accept header; the promote call has no request body.
     */
    @Headers("Accept: application/json")
    @POST(ENDPOINT + ID + PROMOTE)
    Call<Void> promoteSubtask(@Path("id") long subtaskId);

    @DELETE(ENDPOINT + ID)
    Call<Void> deleteSubtask(@Path("id") long subtaskId);

    @POST(ENDPOINT)
    Call<SubtaskResponse> addSubtask(@Body CreateSubtaskRequest subtask);

    @GET(ENDPOINT + MY_SUBTASKS)
    Call<List<SubtaskResponse>> getMySubtasks(@Query("assigned_user_id") long currentUserServerId,
                                              @Query("select") List<String> attributes,
                                              @Query("page") int initialPage,
                                              @Query("per_page") int resultsPerPage);
}
