/*
 * Supplies GoogleSmartLock for injection through one shared factory instance, created lazily by
 * the holder class; every get() returns a new GoogleSmartLock, so its resolved flag is not shared.
 */
package com.mivarix.presentation.login.google;

import dagger.internal.Factory;

public final class GoogleSmartLock_Factory implements Factory<GoogleSmartLock> {
  @Override
  public GoogleSmartLock get() {
    return newInstance();
  }

  public static GoogleSmartLock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleSmartLock newInstance() {
    return new GoogleSmartLock();
  }

  private static final class InstanceHolder {
    static final GoogleSmartLock_Factory INSTANCE = new GoogleSmartLock_Factory();
  }
}
