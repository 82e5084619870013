/*
 * Server-side item operations: sending follower changes, fetching an item by server id, and
 * requesting a sync.
 */
package com.mivarix.data.storage;

import com.mivarix.domain.entities.Item;

public interface ItemServerRepository {

  void changeFollowers(Item item);

  void getItem(long serverId);

  void requireSynchronize();
}
