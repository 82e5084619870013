package com.mivarix.data.remote.push;

import dagger.internal.Factory;

/**
 * create() always returns the same shared factory, but get() builds a new PushRegisterFCMApi on
 * every call.
 */
public final class PushRegisterFCMApi_Factory implements Factory<PushRegisterFCMApi> {
  @Override
  public PushRegisterFCMApi get() {
    return newInstance();
  }

  public static PushRegisterFCMApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushRegisterFCMApi newInstance() {
    return new PushRegisterFCMApi();
  }

  private static final class InstanceHolder {
    static final PushRegisterFCMApi_Factory INSTANCE = new PushRegisterFCMApi_Factory();
  }
}
