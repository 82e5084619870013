/*
 * Holds one conversation as the remote API returns it, with snake_case public fields that a JSON
 * converter fills; SELECT_FIELDS holds the attribute names getAttributes derives from this class.
 */
package com.mivarix.data.remote.retrofitapi.conversations;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class ConversationResponse extends ResourceResponse {
    public static final List<String> SELECT_FIELDS = ResourceResponse.getAttributes(ConversationResponse.class);
    public int comments_count;
    public long[] watcher_ids;
    public long project_id;
    public boolean is_private;
    public long last_activity_id;
    public String name;
    public long user_id;
}
