/*
 * Sends a channel's mute setting to the server and records the server's resulting mute end in
 * local storage. setChannel must be called before execute; otherwise channel.getMutedHours()
 * throws a NullPointerException. The constructor injects the API and repository through an upload
 * command component built from the application component.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.channels.ChannelRequestMuteType;
import com.mivarix.data.remote.retrofitapi.channels.ChannelResponseMapper;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.domain.entities.Channel;

import javax.inject.Inject;

public class MuteCommand implements UploadCommand {

  @Inject
  ChannelsApi api;

  @Inject
  ChannelLocalRepository localRepository;

  private Channel channel;

  public MuteCommand() {
    DaggerUploadCommandComponent
        .builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
  }

  public void setChannel(Channel channel) {
    this.channel = channel;
  }

  @Override
  public UploadResult execute() {
    UploadResult uploadResult = UploadResult.UNKNOWN_FAILURE;
    // The channel's muted-hours value is translated into the request's mute type before the call.
    ChannelRequestMuteType type = ChannelResponseMapper.mapMuted(channel.getMutedHours());
    Channel updatedChannel = api.mute(channel.getServerId(), type);
    // A null response leaves local data untouched and keeps the UNKNOWN_FAILURE result. Otherwise
    // the server's mutedUntil is stored and SUCCESS is returned.
    if (updatedChannel != null) {
      localRepository.updateMute(updatedChannel.getServerId(), updatedChannel.getMutedUntil());
      uploadResult = UploadResult.SUCCESS;
    }
    return uploadResult;
  }
}
