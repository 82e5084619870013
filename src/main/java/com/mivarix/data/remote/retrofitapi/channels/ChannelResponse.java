/*
 * Server response for one chat channel: the entity it belongs to, its mute state, latest message
 * and read markers, and unread mention count.
 */
package com.mivarix.data.remote.retrofitapi.channels;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class ChannelResponse extends ResourceResponse {

  public static final List<String> SELECT_FIELDS = getAttributes(ChannelResponse.class);

  public long entity_id;
  public String entity_type;
  public long muted_until;
  public Long last_chat_message_at;
  public Long last_chat_message_id;
  public Long last_read_message_at;
  public int unread_mentions_count;
}
