package com.mivarix.data.remote.retrofitapi;

import java.util.List;

/**
 * Base of the responses for a server resource: its id and timestamps.
 */
public class ResourceResponse extends ResourceNoIdResponse {

    public long id;
    public long created_at;
    public long updated_at;

    public static List<String> getAttributes(Class<?> responseClass) {
        return ResourceNoIdResponse.getAttributes(responseClass);
    }
}
