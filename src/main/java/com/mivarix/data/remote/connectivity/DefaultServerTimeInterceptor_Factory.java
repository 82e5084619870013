/*
 * Dagger factory for the no-argument DefaultServerTimeInterceptor. It holds no state, so create()
 * returns one lazily built shared instance through the holder idiom. get() still makes a new
 * interceptor on every call.
 */
package com.mivarix.data.remote.connectivity;

import dagger.internal.Factory;

public final class DefaultServerTimeInterceptor_Factory implements Factory<DefaultServerTimeInterceptor> {
  @Override
  public DefaultServerTimeInterceptor get() {
    return newInstance();
  }

  public static DefaultServerTimeInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultServerTimeInterceptor newInstance() {
    return new DefaultServerTimeInterceptor();
  }

  private static final class InstanceHolder {
    static final DefaultServerTimeInterceptor_Factory INSTANCE = new DefaultServerTimeInterceptor_Factory();
  }
}
