/*
 * Describes the HTTP routes Retrofit uses for conversations, relative to the base URL it is built
 * with. Each method returns an unexecuted Call, so the caller chooses when and how to run it.
 */
package com.mivarix.data.remote.retrofitapi.conversations;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ConversationsEndpoint {

    String ENDPOINT = "conversations";
    String ID ="/{id}";

    /**
     * Paging is driven by the caller through the page and per_page query parameters.
     */
    @GET(ENDPOINT)
    Call<List<ConversationResponse>> getConversations(@Query("project_id") long projectId,
                                                      @Query("page") int page,
                                                      @Query("per_page") int perPage);

    @GET(ENDPOINT + ID)
    Call<ConversationResponse> getConversation(@Path("id") long id);

    @PUT(ENDPOINT + ID)
    Call<Void> changeTitle(@Path("id") long id, @Body TitleConversationRequest request);

    @DELETE(ENDPOINT + ID)
    Call<Void> deleteConversation(@Path("id") long id);

    /**
     * Shares the PUT route of changeTitle; only the body type differs, and here it carries
     * watcher_ids instead of a name.
     */
    @PUT(ENDPOINT + ID)
    Call<Void> changeConversationFollowers(@Path("id") long id, @Body FollowersConversationRequest request);

    @POST(ENDPOINT)
    Call<ConversationResponse> createConversation(@Body CreateConversationRequest request);
}
