/*
 * Declares Retrofit GET requests against the chat_messages resource. Each returns a Call for a
 * list of raw MessageResponse records, and they differ only in their query filters.
 */
package com.mivarix.data.remote.retrofitapi.messages;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MessagesEndpoint {
    String ENDPOINT = "chat_messages";

    /**
     * Paged listing across all channels, where last_in_each_channel is sent as a boolean query
     * flag.
     */
    @GET(ENDPOINT)
    Call<List<MessageResponse>> getAll(@Query("page") int page, @Query("per_page") int per_page,
                                       @Query("order") String order,
                                       @Query("last_in_each_channel") boolean last_in_each_channel);

    @GET(ENDPOINT)
    Call<List<MessageResponse>> getByLowerThanId(@Query("page") int page, @Query("per_page") int per_page,
            @Query("order") String order, @Query("channel_id") long channelId,
                                    @Query("lower_than_id") long lastId);

    @GET(ENDPOINT)
    Call<List<MessageResponse>> getByChannel(@Query("page") int page, @Query("per_page") int per_page,
            @Query("order") String order, @Query("channel_id") long channelId);

    /**
     * Retrofit repeats the ids[] parameter once for each array element, so ids 4 and 9 are sent as
     * ids[]=4&ids[]=9.
     */
    @GET(ENDPOINT)
    Call<List<MessageResponse>> getByIds(@Query("page") int page, @Query("per_page") int per_page,
                                        @Query("order") String order,
                                        @Query("ids[]") Long... ids);
}
