/*
 * Removes the current user from an item's local followers on a background thread. When the item is
 * synchronized, it also sends the item to the server repository. execute stores the local id and
 * queues this runnable, and run does nothing if the item is not found locally.
 */
package com.mivarix.domain.usecases.followers;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.entities.Item;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.executor.ThreadExecutor;

public class UnfollowUseCase implements Runnable {

  private final MeLocalRepository meLocalRepository;
  private final ItemLocalRepository itemLocalRepository;
  private final ItemServerRepository itemServerRepository;
  private final ThreadExecutor threadExecutor;

  private long localId;

  public UnfollowUseCase(MeLocalRepository meLocalRepository, ItemLocalRepository itemLocalRepository,
      ItemServerRepository itemServerRepository, ThreadExecutor threadExecutor) {
    this.meLocalRepository = meLocalRepository;
    this.itemLocalRepository = itemLocalRepository;
    this.itemServerRepository = itemServerRepository;
    this.threadExecutor = threadExecutor;
  }

  public void execute(long localId) {
    this.localId = localId;
    threadExecutor.execute(this);
  }

  @Override public void run() {
    Item item = itemLocalRepository.getItem(localId);
    if (item != null) {
      Me me = meLocalRepository.getMe();
      itemLocalRepository.unfollow(localId, me.getServerId());
      // The item is read again after the local unfollow, so changeFollowers gets the updated
      // record. If the record is gone by then, the server step is skipped.
      item = itemLocalRepository.getItem(localId);
      if(item != null && item.isSynchronized()) {
        itemServerRepository.changeFollowers(item);
      }
    }
  }
}
