/*
 * Converts between domain apps and stored app entities in both directions, carrying only the
 * permalink. The list form feeds storage writes, and mapEntities rebuilds an immutable Apps from
 * loaded rows.
 */
package com.mivarix.data.storage.orm.apps;

import com.mivarix.data.storage.orm.entity.AppEntity;
import com.mivarix.domain.entities.App;
import com.mivarix.domain.entities.Apps;
import com.mivarix.domain.entities.ImmutableApps;

import java.util.ArrayList;
import java.util.List;

class AppEntityMapper {

  public static List<AppEntity> map(List<App> apps) {
    // The list is presized to the input, so n apps are copied without regrowth, and an empty input
    // yields an empty list.
    List<AppEntity> appEntities = new ArrayList<>(apps.size());
    for (App app : apps) {
      AppEntity appEntity = map(app);
      appEntities.add(appEntity);
    }

    return appEntities;
  }

  private static AppEntity map(App app) {
    AppEntity cacheEntity = new AppEntity();
    cacheEntity.permalink = app.getPermalink();

    return cacheEntity;
  }

  static Apps mapEntities(List<AppEntity> appEntities) {
    ImmutableApps.Builder apps = ImmutableApps.builder();

    for (AppEntity appEntity : appEntities) {
      apps.addApps(map(appEntity));
    }

    return apps.build();
  }

  private static App map(AppEntity appEntity) {
    return new App(appEntity.permalink);
  }
}
