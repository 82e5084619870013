/*
 * Converts channel responses into Channel entities through Channel.Builder, copying each field and
 * translating the entity type string into a ChannelType. It also turns a mute length in hours into
 * the request mute value.
 */
package com.mivarix.data.remote.retrofitapi.channels;

import com.mivarix.domain.entities.Channel;

import java.util.ArrayList;
import java.util.List;

public class ChannelResponseMapper {

  private static final String CHANNEL_TYPE_ONE_TO_ONE = "User";
  private static final String CHANNEL_TYPE_ROOM = "Project";

  public static List<Channel> map(List<ChannelResponse> channelsResponse) {

    List<Channel> results = new ArrayList<>(channelsResponse.size());

    for (ChannelResponse channelApi : channelsResponse) {
      results.add(map(channelApi));
    }
    return results;
  }

  public static Channel map(ChannelResponse channelResponse) {
    Channel.Builder channelBuilder = new Channel.Builder();
    // created_at, updated_at and id are inherited from ResourceResponse, since ChannelResponse
    // does not declare them.
    channelBuilder.setCreatedAt(channelResponse.created_at)
        .setUpdatedAt(channelResponse.updated_at)
        .setServerId(channelResponse.id)
        .setReferenceId(channelResponse.entity_id)
        .setType(map(channelResponse.entity_type))
        .setMutedUntil(channelResponse.muted_until)
        .setLastChatMessageAt(channelResponse.last_chat_message_at)
        .setLastChatMessageId(channelResponse.last_chat_message_id)
        .setLastReadMessageAt(channelResponse.last_read_message_at)
        .setUnreadMentionsCount(channelResponse.unread_mentions_count);
    return channelBuilder.build();
  }

  /**
   * Only "Project", compared without case, gives ROOM. Any other string, "User" included, gives
   * ONE_TO_ONE, and a null type throws when equalsIgnoreCase is called on it.
   */
  private static Channel.ChannelType map(String channelType) {
    Channel.ChannelType entity = Channel.ChannelType.ONE_TO_ONE;
    if (channelType.equalsIgnoreCase(CHANNEL_TYPE_ROOM)) {
      entity = Channel.ChannelType.ROOM;
    }
    return entity;
  }

  /**
   * Only exactly 1 hour yields MUTE_1_HOUR. Every other value, for example 0, 24 or 48, falls back
   * to MUTE_1_DAY.
   */
  public static ChannelRequestMuteType mapMuted(long hours) {

    ChannelRequestMuteType result = ChannelRequestMuteType.MUTE_1_DAY;
    if (hours == 1) {
      result = ChannelRequestMuteType.MUTE_1_HOUR;
    }
    return result;
  }
}
