/*
 * Contract for channel work done against the server: getting the one-to-one or room channel, and
 * muting or unmuting a channel.
 */
package com.mivarix.data.storage.chat;

import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;

public interface ChannelServerRepository {

    Channel getChannelOneToOne(long userServerId, User user);

    Channel getChannelRoom(long projectServerId, Project project);

    void unmute(long channelServerId);

    void mute(Channel channel);
}
