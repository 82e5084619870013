/*
 * Response shape for one membership: user and organization ids plus a role string, with the record
 * id inherited from ResourceResponse.
 */
package com.mivarix.data.remote.retrofitapi.memberships;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class MembershipResponse extends ResourceResponse {

    public static final List<String> SELECT_FIELDS = getAttributes(MembershipResponse.class);

    public long user_id;
    public long organization_id;
    public String role;
}
