/*
 * Clears a channel's mute in the background. execute records the server id and schedules this
 * object on the thread executor. run first writes the unmuted value for that id to the local
 * channel store and then asks the server to unmute the channel.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChannelServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class UnmuteChannelUseCase implements Runnable {

    private static final long UNMUTED = 0;

    private long serverId;
    private final ChannelLocalRepository channelLocalRepository;
    private final ChannelServerRepository channelServerRepository;
    private final ThreadExecutor threadExecutor;

    @Inject
    UnmuteChannelUseCase(ChannelLocalRepository channelLocalRepository,
                         ChannelServerRepository channelServerRepository,
                         ThreadExecutor threadExecutor) {
        this.channelLocalRepository = channelLocalRepository;
        this.channelServerRepository = channelServerRepository;
        this.threadExecutor = threadExecutor;
    }

    public void execute(long serverId) {
        // run reads the id from this field, so execute has to set it before scheduling.
        this.serverId = serverId;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // The local store is updated before the server call, so the local state has already
        // changed even if the server request then fails.
        channelLocalRepository.updateMute(serverId, UNMUTED);
        channelServerRepository.unmute(serverId);
    }
}
