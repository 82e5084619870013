/*
 * Holds one feature entry from the server, with fields filled by a JSON converter; SELECT_FIELDS
 * holds the attribute names getAttributes derives from this class.
 */
package com.mivarix.data.remote.retrofitapi.features;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class FeatureResponse extends ResourceResponse {
    public static final List<String> SELECT_FIELDS = ResourceResponse.getAttributes(FeatureResponse.class);
    public String feature_name;
    public boolean enabled;
    public String target_type;
    public long target_id;
    public String availability;
}
