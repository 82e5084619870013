package com.mivarix.data.remote.retrofitapi.channels;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChannelsEndpoint {
	String ENDPOINT = "chat_channels";
	String ID = "/{id}";
	String METHOD_READ = "/read";
  String METHOD_MUTE = "/mute";
  String METHOD_UNMUTE = "/unmute";


	@GET(ENDPOINT)
  Call<List<ChannelResponse>> get(@Query("page") int page,@Query("per_page") int resultsPerPage);

	@GET(ENDPOINT+ID)
	Call<ChannelResponse> getChannel(@Path("id") long channelId);


	/**
	 * Join chanel
	 * @param contentType header content type application/json
	 */
	@POST(ENDPOINT)
	Call<ChannelResponse> join(@Header("Content-Type") String contentType,@Body JoinChannelRequest request);


	/**
	 * Mark chanel as read
	 * @param channelId id of channel to mark as read
	 * @param emptyBody empty body
	 */
	@POST(ENDPOINT+ID+METHOD_READ)
  Call<Void> read(@Path("id") long channelId,@Body String emptyBody);

  /**
	 * Mute channel
	 * @param channelId id of channel to mute
	 * @param type mute duration, e.g. "1-hour" or "1-day"
	 */
	@FormUrlEncoded
  @POST(ENDPOINT+ID+METHOD_MUTE)
  Call<ChannelResponse> mute(@Path("id") long channelId, @Field("for") String type);

  /**
	 * Unmute channel
	 * @param channelId id of channel to unmute
	 * @param emptyBody empty body
	 */
  @PUT(ENDPOINT+ID+METHOD_UNMUTE)
  Call<ChannelResponse> unmute(@Path("id") long channelId, @Body String emptyBody);

}
