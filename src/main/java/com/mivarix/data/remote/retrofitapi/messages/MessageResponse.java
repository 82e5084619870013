package com.mivarix.data.remote.retrofitapi.messages;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

/**
 * Represents a chat message as received from the API.
 */
public class MessageResponse extends ResourceResponse {

    /**
     * List of names for the Resource fields mapped in this class
     */
    public static final List<String> SELECT_FIELDS = getAttributes(MessageResponse.class);

    /**
     * These field names feed SELECT_FIELDS, so renaming one changes that list. to_entity_id and
     * to_entity_type are never copied into Message.
     */
    public long channel_id;
    public long from_entity_id;
    public String from_entity_type;
    public long to_entity_id;
    public String to_entity_type;
    public String message;
}
