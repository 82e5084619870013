package com.mivarix.data.remote.retrofitapi.notes;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class NoteResponse extends ResourceResponse {

    /**
     * List of names for the Resource fields mapped in this class
     */
    public static final List<String> SELECT_FIELDS = getAttributes(NoteResponse.class);

    /**
     * These field names feed SELECT_FIELDS. name becomes the Note title and is_private its privacy
     * flag.
     */
    public String content;
    public String name;
    public long project_id;
    public boolean is_private;

}
