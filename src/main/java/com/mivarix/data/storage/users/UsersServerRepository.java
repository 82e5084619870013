/*
 * Declares a server-side user source: fetch, invalidate, a deferred Runnable, and lookup by id.
 */
package com.mivarix.data.storage.users;

import com.mivarix.domain.entities.User;

public interface UsersServerRepository {

    void getUsers();

    void invalidate();

    Runnable getDeferredUsers();

    User getUserByServerId(long serverId);

}
