/*
 * Loads the followers of one item from local storage, refreshes them from the server, and reloads
 * them when the local repository reports a change. register records the item id and observer and
 * queues this runnable. On each run, initialize resolves the server id and emits the local list
 * the first time, then subscribes to the repository if not already subscribed. refreshData then
 * fetches users and the item from the server and emits again. While a refresh is running, change
 * notifications do not trigger reloads.
 */
package com.mivarix.domain.usecases.followers;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.entities.Item;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.entities.UserComparator;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.users.GetLocalUsersMapLogic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GetFollowersUseCase implements Runnable {

  private final GetLocalUsersMapLogic getLocalUsersMapLogic;
  private final ItemLocalRepository localRepository;
  private final ItemServerRepository serverRepository;
  private final UsersServerRepository usersServerRepository;

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  private long itemId;
  private long serverItemId;

  private InteractorObserver observer;

  private final AtomicBoolean isInitialized;
  private final AtomicBoolean isRegistered;
  /**
   * Set for the span of a server refresh. compareAndSet in refreshData keeps overlapping runs from
   * refreshing at the same time, and the change observer skips reloads while it is set.
   */
  private final AtomicBoolean isRefreshing;

  private Observable.RepositoryObserver localRepositoryObserver;

  public GetFollowersUseCase(GetLocalUsersMapLogic getLocalUsersMapLogic, ItemLocalRepository localRepository,
      ItemServerRepository serverRepository, UsersServerRepository usersServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.getLocalUsersMapLogic = getLocalUsersMapLogic;
    this.localRepository = localRepository;
    this.serverRepository = serverRepository;
    this.usersServerRepository = usersServerRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.isInitialized = new AtomicBoolean(false);
    this.isRegistered = new AtomicBoolean(false);
    this.isRefreshing = new AtomicBoolean(false);
    initializeObservers();
  }

  public void register(long itemId, InteractorObserver observer) {
    this.itemId = itemId;
    this.observer = observer;
    threadExecutor.execute(this);
  }

  public void unregister() {
    if (isRegistered.get()) {
      localRepository.unregister(localRepositoryObserver);
      isRegistered.set(false);
    }
    this.observer = null;
  }

  @Override public void run() {
    initialize();
    refreshData();
  }

  private void initialize() {
    if (!isInitialized.get()) {
      isInitialized.set(true);
      // Cached because the change observer compares notification ids against it, and refreshData
      // requests the item by it.
      serverItemId = getItemServerId();
      loadLocalData();
    }
    if (!isRegistered.get()) {
      isRegistered.set(true);
      observeLocalRepositories();
    }
  }

  private void observeLocalRepositories() {
    localRepository.register(localRepositoryObserver);
  }

  private long getItemServerId() {
    return localRepository.getItemServerId(itemId);
  }

  private void loadLocalData() {
    Item item = localRepository.getItem(itemId);
    List<User> followers = getLocalFollowers(item);
    Collections.sort(followers, new UserComparator());
    notifyData(followers);
  }

  private void notifyData(final List<User> followers) {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          // isRefreshing is read when the posted task runs, not when notifyData is called. The
          // list emitted during initialize can therefore arrive marked as fetching if a refresh
          // has started by then.
          observer.onResultProduced(followers, isRefreshing.get());
        }
      }
    });
  }

  private void notifyLoadFinished() {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          observer.onCompleted();
        }
      }
    });
  }

  private void notifyError() {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          observer.onError();
        }
      }
    });
  }

  private List<User> getLocalFollowers(Item item) {
    LongSparseArray<User> localMap = getLocalUsersMapLogic.execute(item);
    long[] followerIds = item.getFollowerIds();
    List<User> users = new ArrayList<>(followerIds.length);
    for (long followerId : followerIds) {
      users.add(localMap.get(followerId));
    }
    return users;
  }

  private void refreshData() {
    try {
      // A run that finds a refresh already in progress skips the server calls and sends neither
      // onCompleted nor onError. The flag is cleared before loadLocalData, so the reloaded list is
      // not reported as fetching unless another refresh has begun by delivery.
      if (isRefreshing.compareAndSet(false, true)) {
        usersServerRepository.getUsers();
        serverRepository.getItem(serverItemId);
        isRefreshing.set(false);
        loadLocalData();
        notifyLoadFinished();
      }
    } catch (RepositoryOperationError e) {
      isRefreshing.set(false);
      notifyError();
    }
  }

  public interface InteractorObserver {

    void onResultProduced(List<User> followers, boolean isFetching);

    void onCompleted();

    void onError();
  }

  private void initializeObservers() {
    localRepositoryObserver = new Observable.RepositoryObserver() {
      @Override public boolean isReportable(long id) {
        // Only notifications for this item's server id trigger a reload; changes to other items
        // are ignored.
        return serverItemId == id;
      }

      @Override public void onDataChange() {
        loadDataIfNotRefreshing();
      }
    };
  }

  private void loadDataIfNotRefreshing() {
    if (!isRefreshing.get()) {
      loadLocalData();
    }
  }
}
