/*
 * Factory for CrashTrackManager. create returns one shared factory, built lazily through the
 * holder class, while get and newInstance build a new, unscoped CrashTrackManager on every call.
 */
package com.mivarix.instrumentation.crashtracker;

import dagger.internal.Factory;

public final class CrashTrackManager_Factory implements Factory<CrashTrackManager> {
  @Override
  public CrashTrackManager get() {
    return newInstance();
  }

  public static CrashTrackManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashTrackManager newInstance() {
    return new CrashTrackManager();
  }

  private static final class InstanceHolder {
    private static final CrashTrackManager_Factory INSTANCE = new CrashTrackManager_Factory();
  }
}
