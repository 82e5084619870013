/*
 * Supplies MembershipDatabase instances for dependency injection. create returns a single shared
 * factory held in a lazily initialised holder class, and every get call builds a new
 * MembershipDatabase.
 */
package com.mivarix.data.storage.orm.memberships;

import dagger.internal.Factory;

public final class MembershipDatabase_Factory implements Factory<MembershipDatabase> {
  @Override
  public MembershipDatabase get() {
    return newInstance();
  }

  public static MembershipDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MembershipDatabase newInstance() {
    return new MembershipDatabase();
  }

  private static final class InstanceHolder {
    static final MembershipDatabase_Factory INSTANCE = new MembershipDatabase_Factory();
  }
}
