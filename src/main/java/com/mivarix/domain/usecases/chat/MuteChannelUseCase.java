package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChannelServerRepository;
import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Mutes a channel for a number of hours, first locally and then on the server, on the thread
 * executor.
 */
public class MuteChannelUseCase implements Runnable {

    private long serverId;
    private int hours;
    private final ChannelLocalRepository channelLocalRepository;
    private final ChannelServerRepository channelServerRepository;
    private final ThreadExecutor threadExecutor;

    @Inject
    MuteChannelUseCase(ChannelLocalRepository channelLocalRepository,
                       ChannelServerRepository channelServerRepository,
                       ThreadExecutor threadExecutor) {
        this.channelLocalRepository = channelLocalRepository;
        this.channelServerRepository = channelServerRepository;
        this.threadExecutor = threadExecutor;
    }

    public void execute(long serverId, int hours) {
        this.serverId = serverId;
        this.hours = hours;
        threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mute(serverId, hours);
            }
        });
    }

    @Override
    public void run() {
        mute(serverId, hours);
    }

    private void mute(long serverId, int hours) {
        Channel channel = channelLocalRepository.getChannelByServerId(serverId);
        // A channel not stored under this server id has nothing to mute.
        if (channel == null) {
            return;
        }
        // The server command reads the duration from the channel's muted hours.
        channel.setExtraInfoMutedHours(hours);
        // mutedUntil is kept in seconds; the server's own value replaces it once the command runs.
        long mutedUntil = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.HOURS.toSeconds(hours);
        channelLocalRepository.updateMute(serverId, mutedUntil);
        channelServerRepository.mute(channel);
    }
}
