/*
 * Declares the Retrofit calls on the comments resource: a paged list query, a POST that creates a
 * comment, and PUT and DELETE calls addressed by the server id substituted into /{id}.
 */
package com.mivarix.data.remote.retrofitapi.comments;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentsEndpoint {

    String ENDPOINT = "comments";
    String ID = "/{id}";

    /**
     * Every argument becomes a query parameter; Retrofit sends the select list as one repeated
     * select parameter per field name.
     */
    @GET(ENDPOINT)
    Call<List<CommentResponse>> getComments(@Query("target_type") String targetType, @Query("target_id") long targetId,
            @Query("order") String order, @Query("select") List<String> select, @Query("page") int page,
            @Query("per_page") int resultsPerPage);

    @POST(ENDPOINT)
    Call<CommentResponse> createComment(@Body CreateCommentRequest comment);

    @PUT(ENDPOINT + ID)
    Call<CommentResponse> editComment(@Path("id") long commentId, @Body EditCommentRequest request);

    @DELETE(ENDPOINT + ID)
    Call<Void> deleteComment(@Path("id") long commentId);

}
