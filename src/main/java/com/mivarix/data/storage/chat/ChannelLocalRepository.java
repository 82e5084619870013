/*
 * Contract for the on-device channel store. It finds channels by server id or chat id, fetches or
 * creates the channel for a project or user, stores server channels against a user or project,
 * sets a mute value and reads a chat counter.
 */
package com.mivarix.data.storage.chat;

import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;

public interface ChannelLocalRepository {

    Channel getChannelByServerId(long channelId);

    Channel getChannelByChatId(String chatId);

    Channel getProjectChannel(Project project, String jid);

    Channel getUserChannel(User user, String jid);

    void storeChannelOneToOne(Channel channel, User user);

    void storeChannelRoom(Channel channel, Project project);

    void updateMute(long serverIdChannelId, long seconds);

    int getChatCounter(long number);
}
