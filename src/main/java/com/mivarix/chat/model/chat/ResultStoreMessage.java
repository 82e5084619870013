/*
 * Immutable pair holding a channel's local id and its server id, both set in the constructor.
 */
package com.mivarix.chat.model.chat;

public class ResultStoreMessage {

    private long channelLocalId;
    
    private long channelServerId;

    public ResultStoreMessage(long channelLocalId, long channelServerId) {
        this.channelLocalId = channelLocalId;
        this.channelServerId = channelServerId;
    }

    public long getChannelLocalId() {
        return channelLocalId;
    }

    public long getChannelServerId() {
        return channelServerId;
    }

}
