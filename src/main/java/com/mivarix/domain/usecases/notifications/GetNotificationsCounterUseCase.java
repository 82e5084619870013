package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Publishes the notification count to one observer after server refreshes and after local data
 * changes.
 */
public class GetNotificationsCounterUseCase implements Runnable {
  private final NotificationsLocalRepository notificationsLocalRepository;
  private final NotificationsServerRepository notificationsServerRepository;

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  private final AtomicBoolean isInitialized;
  private final AtomicBoolean isRegistered;
  private final AtomicBoolean isRefreshing;

  private Observable.RepositoryObserver notificationsRepositoryObserver;

  private InteractorObserver observer;

  /**
   * Built once so that unregister removes the same observer that was registered.
   */
  @Inject
  GetNotificationsCounterUseCase(NotificationsLocalRepository notificationsLocalRepository,
      NotificationsServerRepository notificationsServerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.notificationsLocalRepository = notificationsLocalRepository;
    this.notificationsServerRepository = notificationsServerRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;

    this.isInitialized = new AtomicBoolean(false);
    this.isRegistered = new AtomicBoolean(false);
    this.isRefreshing = new AtomicBoolean(false);

    initializeObservers();
  }

  public void register(InteractorObserver observer) {
    this.observer = observer;
    threadExecutor.execute(this);
  }

  public void unregister() {
    if (isRegistered.get()) {
      notificationsLocalRepository.unregister(notificationsRepositoryObserver);
      isRegistered.set(false);
    }
    this.observer = null;
  }

  @Override
  public void run() {
    initialize();
    refreshData();
  }

  /**
   * The first load runs only once. Registration is redone after unregister clears the flag.
   */
  private void initialize() {
    if (!isInitialized.get()) {
      isInitialized.set(true);
      loadLocalData();
    }
    if (!isRegistered.get()) {
      isRegistered.set(true);
      observeLocalRepositories();
    }
  }

  private void refreshData() {
    try {
      // Only one server fetch runs at a time. A run that finds a fetch in progress skips
      // refreshing entirely.
      if (isRefreshing.compareAndSet(false, true)) {
        notificationsServerRepository.getNotifications();

        // Cleared before reloading so change notifications resume. A failed fetch clears it too
        // and reports nothing.
        isRefreshing.set(false);

        loadLocalData();
      }
    } catch (RepositoryOperationError ex) {
      isRefreshing.set(false);
    }
  }

  private void initializeObservers() {
    notificationsRepositoryObserver = new Observable.RepositoryObserver() {
      @Override public void onDataChange() {
        loadDataIfNotRefreshing();
      }

      @Override public boolean isReportable(long element) {
        return true;
      }
    };
  }

  private void observeLocalRepositories() {
    notificationsLocalRepository.register(notificationsRepositoryObserver);
  }

  /**
   * Changes during a fetch are ignored because the fetch ends with its own reload.
   */
  private void loadDataIfNotRefreshing() {
    if (!isRefreshing.get()) {
      loadLocalData();
    }
  }

  /**
   * The observer is checked when the post runs, so a result delivered after unregister is dropped.
   */
  private void loadLocalData() {
    final int notificationsCounter = notificationsLocalRepository
        .getNotificationsCounter();
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          observer.onResultProduced(notificationsCounter);
        }
      }
    });
  }

  public void forceRefresh() {
    threadExecutor.execute(this);
  }

  public interface InteractorObserver {
    void onResultProduced(int notificationsCounter);
  }
}
