/*
 * Factory for FeaturesDatabase that holds no dependencies: one shared factory is created lazily by
 * the holder class, and each get() builds a new FeaturesDatabase.
 */
package com.mivarix.data.storage.orm.features;

import dagger.internal.Factory;

public final class FeaturesDatabase_Factory implements Factory<FeaturesDatabase> {
  @Override
  public FeaturesDatabase get() {
    return newInstance();
  }

  public static FeaturesDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeaturesDatabase newInstance() {
    return new FeaturesDatabase();
  }

  private static final class InstanceHolder {
    private static final FeaturesDatabase_Factory INSTANCE = new FeaturesDatabase_Factory();
  }
}
