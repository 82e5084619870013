package com.mivarix.utils;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link PermissionUtil}. It provides a constructor annotated with
 * {@code @Inject}.
 *
 */
public final class PermissionUtil_Factory implements Factory<PermissionUtil> {
  @Override
  public PermissionUtil get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory instance.
   */
  public static PermissionUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new PermissionUtil, so no instance is shared through this factory.
   */
  public static PermissionUtil newInstance() {
    return new PermissionUtil();
  }

  /**
   * The holder class delays creating the factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final PermissionUtil_Factory INSTANCE = new PermissionUtil_Factory();
  }
}
