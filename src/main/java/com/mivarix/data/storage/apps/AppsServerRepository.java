/*
 * Server access for apps, either fetched at once or wrapped in a Runnable to run later.
 */
package com.mivarix.data.storage.apps;

public interface AppsServerRepository {

  void getApps();

  Runnable getDeferredApps();
}
