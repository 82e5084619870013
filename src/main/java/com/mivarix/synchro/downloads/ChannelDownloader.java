/*
 * Fetches one channel from the remote API by server id, saves it locally as either a one-to-one
 * channel tied to a user or a room tied to a project, and returns the stored copy.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;

public class ChannelDownloader {
  private final ChannelsApi channelApi;
  private final ChannelLocalRepository channelLocalRepository;

  public ChannelDownloader(ChannelsApi channelApi, ChannelLocalRepository channelLocalRepository) {
    this.channelApi = channelApi;
    this.channelLocalRepository = channelLocalRepository;
  }

  public Channel getChannelOneToOne(long channelId, User user) {
    // If the API returns null, nothing is stored and null is returned to the caller.
    Channel channel = channelApi.getChannel(channelId);
    if (channel != null) {
      channelLocalRepository.storeChannelOneToOne(channel, user);
      // The channel is read back from local storage, so the caller receives the stored record
      // rather than the API object.
      channel = channelLocalRepository.getChannelByServerId(channelId);
    }
    return channel;
  }

  public Channel getChannelRoom(long channelId, Project project) {
    Channel channel = channelApi.getChannel(channelId);
    if (channel != null) {
      channelLocalRepository.storeChannelRoom(channel, project);
      channel = channelLocalRepository.getChannelByServerId(channelId);
    }
    return channel;
  }
}
