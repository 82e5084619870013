/*
 * Request body for the name PUT, holding only the first and last name read from a Me at
 * construction.
 */
package com.mivarix.data.remote.retrofitapi.me;

import com.mivarix.domain.entities.Me;

public class MeFullNameRequest {
    public String first_name;

    public String last_name;

    /**
     * The names are copied once, so later changes to the Me are not reflected in the request.
     */
    public MeFullNameRequest(Me me) {
        this.first_name = me.getFirstName();
        this.last_name = me.getLastName();
    }
}
