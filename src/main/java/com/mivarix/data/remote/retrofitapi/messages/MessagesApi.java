/*
 * Contract for fetching chat messages from the remote side, each call returning a list of domain
 * Message objects.
 */
package com.mivarix.data.remote.retrofitapi.messages;

import com.mivarix.domain.entities.Message;

import java.util.List;

public interface MessagesApi {
    List<Message> getByChannel(long channelId, int resultsNumber);
    List<Message> getByLowerThanId(long channelId, long lastId);
    List<Message> getByIds(Long[] messageIds);
    List<Message> getLastForEachChannel();
}
