/*
 * Response shape for the me resource, with the record id inherited from ResourceResponse.
 */
package com.mivarix.data.remote.retrofitapi.me;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class MeResponse extends ResourceResponse {

    /**
     * Static, so it is evaluated once when the class is initialized and shared by all users.
     */
    public static final List<String> SELECT_FIELDS = getAttributes(MeResponse.class);

    public String first_name;
    public String last_name;
    public String email;
    public String username;
    public String avatar_url;
    public String chat_token;
    public String presence_status;
    public String first_day_of_week;
    public boolean use_gravatar;
    public boolean wants_chat_push_notifications;
    /**
     * Kept as a raw long and passed through unchanged to the Me builder by the mapper.
     */
    public long presence_until;
}
