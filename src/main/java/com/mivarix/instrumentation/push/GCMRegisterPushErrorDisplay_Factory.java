/*
 * Factory for GCMRegisterPushErrorDisplay. create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance return a new display object on every call.
 */
package com.mivarix.instrumentation.push;

import dagger.internal.Factory;

public final class GCMRegisterPushErrorDisplay_Factory implements Factory<GCMRegisterPushErrorDisplay> {
  @Override
  public GCMRegisterPushErrorDisplay get() {
    return newInstance();
  }

  public static GCMRegisterPushErrorDisplay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GCMRegisterPushErrorDisplay newInstance() {
    return new GCMRegisterPushErrorDisplay();
  }

  private static final class InstanceHolder {
    private static final GCMRegisterPushErrorDisplay_Factory INSTANCE = new GCMRegisterPushErrorDisplay_Factory();
  }
}
