/*
 * Register/unregister contract for repositories; each observer's isReportable(id) decides whether
 * a change with that id triggers onDataChange.
 */
package com.mivarix.data.storage;

public interface Observable {

  long ALL_IDS = -1;

  void register(RepositoryObserver repositoryObserver);

  void unregister(RepositoryObserver repositoryObserver);

  interface RepositoryObserver {

    void onDataChange();

    boolean isReportable(long id);
  }

}
