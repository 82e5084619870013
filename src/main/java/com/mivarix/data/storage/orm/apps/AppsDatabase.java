/*
 * Stores the whole app list locally as a full replacement and reads it back, telling observers
 * after each write that every id may have changed.
 */
package com.mivarix.data.storage.orm.apps;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.apps.AppsLocalRepository;
import com.mivarix.data.storage.orm.AppsORMController;
import com.mivarix.data.storage.orm.entity.AppEntity;
import com.mivarix.domain.entities.App;
import com.mivarix.domain.entities.Apps;

import java.util.List;

import javax.inject.Inject;

public class AppsDatabase extends ObservableRepository implements AppsLocalRepository {
  @Inject
  public AppsDatabase() {
  }

  @Override
  public void setApps(List<App> apps) {
    AppsORMController controller = new AppsORMController();
    // Mapping runs before the clear, so an exception while mapping leaves the stored apps
    // untouched.
    List<AppEntity> cacheApps = AppEntityMapper.map(apps);

    controller.clearAllApps();
    controller.addApps(cacheApps);
    notifyDataChanged(ALL_IDS);
  }

  @Override
  public Apps getApps() {
    AppsORMController controller = new AppsORMController();
    List<AppEntity> appEntities = controller.getApps();

    return AppEntityMapper.mapEntities(appEntities);
  }
}
