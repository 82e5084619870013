/*
 * Retrofit description of the task_lists HTTP resource. Single-item routes append the id path
 * segment, and list routes take paging and an archive filter as query parameters. Methods return
 * unexecuted Calls, which TaskListsRetrofitApi runs synchronously with execute().
 */
package com.mivarix.data.remote.retrofitapi.tasklists;

import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TaskListsEndpoint {
    String ENDPOINT = "task_lists";
    String ID = "/{id}";

    /**
     * Retrofit expands the select list into one repeated select query parameter per field.
     */
    @GET(ENDPOINT+ID)
    Call<TaskListResponse> getTaskList(
            @Path("id") long tasklistId,
            @Query("select") List<String> select);

    @DELETE(ENDPOINT+ID)
    Call<UploadResult> deleteTaskList(
            @Path("id") long tasklistId);

    /**
     * The PUT answers with the updated task list, which the caller maps and keeps.
     */
    @PUT(ENDPOINT+ID)
    Call<TaskListResponse> editTaskListName(
            @Path("id") long tasklistId,
            @Body EditTaskListNameRequest editTasklistNameRequest);

    @GET(ENDPOINT)
    Call<List<TaskListResponse>> getTasklists(
            @Query("select") List<String> select,
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("archived") boolean archived);

    /**
     * Same route as getTasklists with an added project_id filter; the two method names differ only
     * in letter case.
     */
    @GET(ENDPOINT)
    Call<List<TaskListResponse>> getTaskLists(
            @Query("project_id") long projectId,
            @Query("select") List<String> select,
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("archived") boolean archived);

    @POST(ENDPOINT)
    Call<TaskListResponse> createTaskList(
            @Body CreateTaskListRequest createTasklistRequest);
}
