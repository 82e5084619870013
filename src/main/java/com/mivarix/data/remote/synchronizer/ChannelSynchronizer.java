/*
 * Serves channel reads and mute changes on the server side of the channel repository. Reads are
 * handed to a ChannelDownloader built from the injected API and local repository. Mute and unmute
 * wrap the request in an offline command, hand it to the shared UploadsService, and run the
 * resulting launch job at once. Neither returns a result, so callers learn nothing here about
 * whether the change reached the server.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChannelServerRepository;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;
import com.mivarix.synchro.downloads.ChannelDownloader;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.MuteOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.UnmuteOfflineCommand;

import javax.inject.Inject;

public class ChannelSynchronizer implements ChannelServerRepository {

    private final ChannelsApi api;
    private final ChannelLocalRepository repository;

    @Inject
    public ChannelSynchronizer(ChannelsApi api, ChannelLocalRepository repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public Channel getChannelOneToOne(long userId, User user) {
        return getDownloader().getChannelOneToOne(userId, user);
    }

    @Override
    public Channel getChannelRoom(long projectId, Project project) {
        return getDownloader().getChannelRoom(projectId, project);
    }

    /**
     * Builds a new ChannelDownloader on every call instead of holding one in a field, so both read
     * methods start from a fresh object.
     */
    private ChannelDownloader getDownloader() {
        return new ChannelDownloader(api, repository);
    }

    @Override
    public void unmute(long channelServerId) {
        // Unmute needs only the channel's server id, while mute below passes the whole Channel to
        // its command.
        UnmuteOfflineCommand unmuteOfflineCommand = new UnmuteOfflineCommand(channelServerId);
        UploadsService.INSTANCE.createLaunchJob(unmuteOfflineCommand).runImmediately();
    }

    @Override
    public void mute(Channel channel) {
        MuteOfflineCommand muteOfflineCommand = new MuteOfflineCommand(channel);
        UploadsService.INSTANCE.createLaunchJob(muteOfflineCommand).runImmediately();
    }
}
