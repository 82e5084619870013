/*
 * Retrofit declarations for the server's tasks resource. Reads use GET on tasks or tasks/{id} with
 * a select list naming the fields to return, and list reads also page. Creation is a POST and
 * deletion a DELETE. Every change is a PUT to tasks/{id} whose body holds only the fields being
 * changed, and two of those PUTs add user-intent headers.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface TasksEndpoint {

    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    String ENDPOINT = "tasks";
    String ID = "/{id}";
    /**
     * Sent with the solved-status and date changes; a null argument makes Retrofit leave the
     * header out.
     */
    String HEADER_SUPPORTS_USER_INTENTION = "X-Mivarix-Supports-User-Intent";
    String HEADER_RESPOND_USER_INTENTION = "X-Mivarix-User-Intent";
    String MY_TASKS = "?status=new&status=open&archived_projects=false";

    /**
     * Same GET as geTasksByProject, but filtered by task_list_id.
     */
    @GET(ENDPOINT)
    Call<List<TaskResponse>> geTasksByTaskList(@Query("task_list_id") long taskListId,
                                               @Query("select") List<String> fields,
                                               @Query("page") int page,
                                               @Query("per_page") int limit,
                                               @Query("archived") boolean archived);

    @GET(ENDPOINT)
    Call<List<TaskResponse>> geTasksByProject(@Query("project_id") long projectId,
                                              @Query("select") List<String> fields,
                                              @Query("page") int page,
                                              @Query("per_page") int limit,
                                              @Query("archived") boolean archived);

    @GET(ENDPOINT + MY_TASKS)
    Call<List<TaskResponse>> getMyTasks(@Query("assigned_user_id") long currentUserId,
                                        @Query("select") List<String> fields,
                                        @Query("page") int page,
                                        @Query("per_page") int probMyTasksWindowSize);

    /**
     * remoteTaskListId fills the {id} segment of tasks/{id}.
     */
    @GET(ENDPOINT + ID)
    Call<TaskResponse> getTask(@Path("id") long remoteTaskListId,
                               @Query("select") List<String> fields);

    /**
     * Returns the created task as a TaskResponse; of the other writes, only moveTask returns a
     * body.
     */
    @POST(ENDPOINT)
    Call<TaskResponse> createTask(@Body CreateTaskRequest task);

    @DELETE(ENDPOINT + ID)
    Call<Void> deleteTask(@Path("id") long taskId);

    @PUT(ENDPOINT + ID)
    Call<TaskResponse> moveTask(@Path("id") long remoteLastTaskId, @Body MoveTaskRequest nextTaskList);

    /**
     * Each PUT below shares tasks/{id}; which fields change depends on what the body carries.
     */
    @PUT(ENDPOINT + ID)
    Call<Void> changeTaskTitle(@Path("id") long id, @Body TitleTaskRequest title);

    @PUT(ENDPOINT + ID)
    Call<Void> changeTaskDescription(@Path("id") long id, @Body DescriptionTaskRequest description);

    @PUT(ENDPOINT + ID)
    Call<Void> assignTask(@Path("id") long id, @Body AssignTaskRequest userRemoteIds);

    @PUT(ENDPOINT + ID)
    Call<Void> changeUrgency(@Path("id") long id, @Body TaskUrgencyRequest t);

    @PUT(ENDPOINT + ID)
    Call<Void> changeTaskSolvedStatus(@Path("id") long id, @Body SolvedTaskRequest t,
                                      @Header(HEADER_SUPPORTS_USER_INTENTION) String headerSupportsUserIntention,
                                      @Header(HEADER_RESPOND_USER_INTENTION) String headerRespondUserIntention);

    @PUT(ENDPOINT + ID)
    Call<Void> changeTaskTags(@Path("id") long id, @Body TagsTaskRequest t);

    @PUT(ENDPOINT + ID)
    Call<Void> changeDueDateWithUserConfirmation(@Path("id") long id,
                                                 @Body ChangeTaskStartAndDueDateRequest dates,
                                                 @Header(HEADER_SUPPORTS_USER_INTENTION) String headerSupportsUserIntention,
                                                 @Header(HEADER_RESPOND_USER_INTENTION) String headerRespondUserIntention);

    @PUT(ENDPOINT + ID)
    Call<Void> changeTaskFollowers(@Path("id") long taskRemoteId, @Body FollowersTaskRequest userRemoteIds);
}
