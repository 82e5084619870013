/*
 * Observable local store of apps that replaces the stored list and reads it back as an Apps value.
 */
package com.mivarix.data.storage.apps;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.App;
import com.mivarix.domain.entities.Apps;

import java.util.List;

public interface AppsLocalRepository extends Observable {

  void setApps(List<App> apps);

  Apps getApps();
}
