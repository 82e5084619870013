/*
 * JSON shape of one person record, with id and timestamps inherited from ResourceResponse.
 */
package com.mivarix.data.remote.retrofitapi.people;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class PersonResponse extends ResourceResponse {
    /**
     * Computed once when the class loads and sent as the select parameter by all three people list
     * queries.
     */
    public static final List<String> SELECT_FIELDS = getAttributes(PersonResponse.class);

    public long project_id;
    public long user_id;
    public String role;
    public boolean project_favorite;
    public String project_color;
}
