/*
 * Observable local item store offering item lookup, unfollowing, and mapping a local id to its
 * server id.
 */
package com.mivarix.data.storage;

import com.mivarix.domain.entities.Item;

public interface ItemLocalRepository extends Observable {
  Item getItem(long id);

  void unfollow(long itemId, long childId);

  long getItemServerId(long localId);
}
