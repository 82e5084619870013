package com.mivarix.data.storage.login;

import com.mivarix.domain.entities.Me;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Makes the id that tells this installation apart for the user, as in "42_" followed by a random
 * UUID. A new id comes with every login.
 */
public class UniqueIdGenerator {

    @Inject
    public UniqueIdGenerator() {
    }

    public String generate(Me me) {
        return me.getServerId() + "_" + UUID.randomUUID();
    }
}
