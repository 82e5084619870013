/*
 * Supplies ShareActionConfigurer objects to Dagger through one shared factory that is created
 * lazily. Each get() call builds a new ShareActionConfigurer with no arguments.
 */
package com.mivarix.presentation.share;

import dagger.internal.Factory;

public final class ShareActionConfigurer_Factory implements Factory<ShareActionConfigurer> {
  @Override
  public ShareActionConfigurer get() {
    return newInstance();
  }

  public static ShareActionConfigurer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareActionConfigurer newInstance() {
    return new ShareActionConfigurer();
  }

  /**
   * The holder class delays creating the single factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final ShareActionConfigurer_Factory INSTANCE = new ShareActionConfigurer_Factory();
  }
}
