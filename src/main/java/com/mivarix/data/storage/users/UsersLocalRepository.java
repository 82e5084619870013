/*
 * Declares local storage for users: single and bulk writes, and lookups by server id, local id,
 * username, an array of server ids, or project local id. Results come as lists or keyed maps, and
 * a default user per project; the Observable contract is also required.
 */
package com.mivarix.data.storage.users;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.User;

import java.util.List;
import java.util.Map;

public interface UsersLocalRepository extends Observable {
    void storeUser(User user);

    void storeUsers(List<User> users);

    User getUserByServerId(long serverId);

    User getUserByLocalId(long userLocalId);

    User getUserByUsername(String username);

    List<User> getUsers();

    LongSparseArray<User> getUsersMap();

    List<User> getUserByServerIds(long[] serverIds);

    List<User> getUsersByProjectLocalId(long projectLocalId);

    Map<Long, User> getUsersMapByProjectLocalId(long projectLocalId);

    User getDefaultUser(long projectLocalId);

}
