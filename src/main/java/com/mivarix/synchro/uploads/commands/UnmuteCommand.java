/*
 * Sends an unmute request for one channel, identified by a server id set before execution.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;

import javax.inject.Inject;

public class UnmuteCommand implements UploadCommand {

  @Inject
  ChannelsApi api;

  private long channelServerId;

  public UnmuteCommand() {
    DaggerUploadCommandComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build().inject(this);
  }

  public void setChannelServerId(long serverId) {
    channelServerId = serverId;
  }

  /**
   * If setChannelServerId was never called, the field is still 0 and 0 is sent.
   */
  @Override
  public UploadResult execute() {
    return api.unmute(channelServerId);
  }
}
