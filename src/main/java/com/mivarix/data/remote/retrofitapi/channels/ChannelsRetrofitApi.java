/*
 * Implements ChannelsApi over the chat channels endpoint. Each call runs synchronously with
 * execute, maps a successful body through ChannelResponseMapper and logs failures with LogManager.
 * Each operation signals failure in its own way: the list fetch returns the pages it collected,
 * getChannel throws RepositoryOperationError, joining and muting return null, marking read returns
 * silently, and unmute reports UNKNOWN_FAILURE. The list fetch keeps paging until a page comes
 * back empty or the total-pages header says the last page was reached.
 */
package com.mivarix.data.remote.retrofitapi.channels;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Channel;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ChannelsRetrofitApi implements ChannelsApi {

	private static final int INITIAL_PAGE = 1;
  private static final int RESULTS_PER_PAGE = 1000;
	/**
	 * Sent as the Content-Type header of every join request.
	 */
	private static final String JSON_HEADER = "application/json";
	private static final String EMPTY_BODY = "";

	private final ChannelsEndpoint channelsEndpoint;

	@Inject
  public ChannelsRetrofitApi(EndpointFactory endpointFactory) {
    this.channelsEndpoint = endpointFactory.getEndpoint(ChannelsEndpoint.class);
	}

	@Override
	public List<Channel> get() {

    List<Channel> channels = new ArrayList<>();
    int page = INITIAL_PAGE;
    boolean fetchNextPage = false;
		try {
			Response<List<ChannelResponse>> response;
			do {
        response = channelsEndpoint.get(page, RESULTS_PER_PAGE).execute();
				if (response.isSuccessful()) {
					if (response.body() != null) {
						channels.addAll(ChannelResponseMapper.map(response.body()));
					}
					// The counter is advanced before the header check, so it already names the
					// next page. After page 2 with a header of 2 it is 3, and 3 <= 2 stops the
					// loop.
					++page;
					// Without the header, any non-empty page triggers another request. For
					// example, 1500 channels at 1000 per page take three requests: 1000, then 500,
					// then an empty page.
					fetchNextPage = response.body() != null && ! response.body().isEmpty();
					// The total pages header, when present, decides whether to continue
					if(response.headers().get("PaginationTotalPages")!=null)
						fetchNextPage = page <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
				} else {
					// A failed page ends the loop through the while condition, and the channels
					// already added are still returned.
					LogManager.error(this, "get", response.errorBody().string());
				}
			} while(response.isSuccessful() && fetchNextPage);
		} catch (IOException e) {
			LogManager.error(this, "get", e.getMessage());
		}
		return channels;
	}

	@Override
	public Channel getChannel(long serverId) {
		try {
      Response<ChannelResponse> response = channelsEndpoint.getChannel(serverId).execute();
      if (response.isSuccessful()) {
        return ChannelResponseMapper.map(response.body());
      }
      // Unlike the join and mute calls, a failure here is thrown after logging instead of being
      // returned as null.
      LogManager.error(this, "getChannel", response.errorBody().string());
      throw new RepositoryOperationError();
		} catch (IOException e) {
			LogManager.error(this, "getChannel", e.getMessage());
      throw new RepositoryOperationError();
		}
	}

	@Override
	public Channel joinOneToOneChannel(long entityId) {
		try {
			// entityId is treated as a user id, and the request tags it with the type "User".
			JoinChannelRequest request = JoinChannelRequest.getJoinOneToOneChannelRequest(entityId);
			Response<ChannelResponse> response = channelsEndpoint.join(JSON_HEADER, request).execute();
			if (response.isSuccessful()) {
				return ChannelResponseMapper.map(response.body());
			}
			LogManager.error(this, "joinOneToOneChannel", response.errorBody().string());
		} catch (IOException e) {
			LogManager.error(this, "joinOneToOneChannel", e.getMessage());
		}
		// Null means the join failed, and the cause has already been logged.
		return null;
	}

	@Override
	public Channel joinRoomChannel(long entityId) {
		try {
			// entityId is treated as a room id, and the request tags it with the type "Project".
			JoinChannelRequest request = JoinChannelRequest.getJoinRoomChannelRequest(entityId);
			Response<ChannelResponse> response = channelsEndpoint.join(JSON_HEADER, request).execute();
			if (response.isSuccessful()) {
				return ChannelResponseMapper.map(response.body());
			}
			LogManager.error(this, "joinRoomChannel", response.errorBody().string());
		} catch (IOException e) {
			LogManager.error(this, "joinRoomChannel", e.getMessage());
		}
		return null;
	}

	@Override
	public void readChannel(long serverId) {
		try {
			// Response<Void> carries no body, so only the status code matters.
			Response<Void> response = channelsEndpoint.read(serverId, EMPTY_BODY).execute();
			if (response.isSuccessful()) {
				return;
			}
			LogManager.error(this, "readChannel", response.errorBody().string());
		} catch (IOException e) {
			LogManager.error(this, "readChannel", e.getMessage());
		}
	}

  @Override
  public Channel mute(long channelId, ChannelRequestMuteType time) {
    try {
      // The enum's toString supplies the "for" form field; for example, MUTE_1_HOUR sends
      // "1-hour".
      Response<ChannelResponse> response = channelsEndpoint.mute(channelId,time.toString()).execute();
      if (response.isSuccessful()) {
        return ChannelResponseMapper.map(response.body());
      }
      LogManager.error(this, "mute", response.errorBody().string());
    } catch (IOException e) {
      LogManager.error(this, "mute", e.getMessage());
    }
    return null;
  }

  @Override
  public UploadResult unmute(long channelId) {
    try {
      // The channel body returned by the server is ignored, and only a successful status maps to
      // SUCCESS.
      Response<ChannelResponse> response = channelsEndpoint.unmute(channelId, EMPTY_BODY).execute();
      if (response.isSuccessful()) {
        return UploadResult.SUCCESS;
      }
      LogManager.error(this, "unmute", response.errorBody().string());
    } catch (IOException e) {
      LogManager.error(this, "unmute", e.getMessage());
    }
    return UploadResult.UNKNOWN_FAILURE;
  }

}
