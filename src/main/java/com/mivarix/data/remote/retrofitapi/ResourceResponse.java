package com.mivarix.data.remote.retrofitapi;

import java.util.List;

/**
 * Base of the responses for a server resource: its id, besides the timestamps.
 */
public class ResourceResponse extends ResourceNoIdResponse {

    public long id;

    public static List<String> getAttributes(Class<?> responseClass) {
        return ResourceNoIdResponse.getAttributes(responseClass);
    }
}
