/*
 * Creates TasksDatabase instances for Dagger injection. Each get() call pulls an IdsCache and a
 * LocalTaskIdsCache from their providers and passes them through newInstance.
 */
package com.mivarix.data.storage.orm.tasks;

import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksDatabase_Factory implements Factory<TasksDatabase> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<LocalTaskIdsCache> localTaskIdsCacheProvider;

  public TasksDatabase_Factory(Provider<IdsCache> idsCacheProvider,
      Provider<LocalTaskIdsCache> localTaskIdsCacheProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.localTaskIdsCacheProvider = localTaskIdsCacheProvider;
  }

  @Override
  public TasksDatabase get() {
    return newInstance(idsCacheProvider.get(), localTaskIdsCacheProvider.get());
  }

  public static TasksDatabase_Factory create(Provider<IdsCache> idsCacheProvider,
      Provider<LocalTaskIdsCache> localTaskIdsCacheProvider) {
    return new TasksDatabase_Factory(idsCacheProvider, localTaskIdsCacheProvider);
  }

  /**
   * The second argument is typed Object and cast, so passing anything other than a
   * LocalTaskIdsCache throws ClassCastException.
   */
  public static TasksDatabase newInstance(IdsCache idsCache,
      Object localTaskIdsCache) {
    return new TasksDatabase(idsCache, (LocalTaskIdsCache) localTaskIdsCache);
  }
}
