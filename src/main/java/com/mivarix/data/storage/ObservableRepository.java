/*
 * Base class that holds the observer list for repositories and fans out change notifications by
 * id. Observers live in a CopyOnWriteArrayList, so registering or unregistering during a
 * notification does not disturb the loop in progress, which walks a snapshot.
 */
package com.mivarix.data.storage;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObservableRepository implements Observable {

  private final CopyOnWriteArrayList<RepositoryObserver> repositoryObservers;

  protected ObservableRepository() {
    repositoryObservers = new CopyOnWriteArrayList<>();
  }

  @Override
  public void register(RepositoryObserver repositoryObserver) {
    repositoryObservers.add(repositoryObserver);
  }

  @Override
  public void unregister(RepositoryObserver repositoryObserver) {
    repositoryObservers.remove(repositoryObserver);
  }

  /**
   * Ids are not interpreted here, ALL_IDS included; each observer filters through isReportable. An
   * observer registered twice is notified twice, and one unregister removes only one of its
   * entries.
   */
  protected void notifyDataChanged(long id) {
    for (RepositoryObserver repositoryObserver : repositoryObservers) {
      if (repositoryObserver.isReportable(id)) {
        repositoryObserver.onDataChange();
      }
    }
  }
}
