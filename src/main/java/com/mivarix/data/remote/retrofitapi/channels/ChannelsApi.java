package com.mivarix.data.remote.retrofitapi.channels;

import com.mivarix.domain.entities.Channel;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

/**
 * Channel operations on the server. In ChannelsRetrofitApi, get returns whatever it gathered,
 * getChannel throws on failure, and the joins and mute return null on failure.
 */
public interface ChannelsApi {

  /**
   * Get channels from server
   * @return a list of channels
   */
  List<Channel> get();

	/**
	 * Gets channel from server
	 * @param serverId server's id of channel
	 * @return channel
	 */
	Channel getChannel(long serverId);

	/**
	 * Joins one to one channel from server
	 * @param userId server user's id of channel
	 * @return channel
	 */
	Channel joinOneToOneChannel(long userId);

	/**
	 * Joins room channel from server
	 * @param roomId server room's id of channel
	 * @return channel
	 */
	Channel joinRoomChannel(long roomId);

	/**
	 * Mark channel as read
	 * @param serverId server's id of channel
	 */
	void readChannel(long serverId);

  /**
   * Mute channel
   * @param channelId server's id of channel
   */
  Channel mute(long channelId, ChannelRequestMuteType time);

  /**
   * Unmute channel
   * @param channelId server's id of channel
   */
  UploadResult unmute(long channelId);

}
