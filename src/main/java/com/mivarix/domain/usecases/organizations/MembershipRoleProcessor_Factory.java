/*
 * Supplies new MembershipRoleProcessor objects to Dagger. The factory holds no state, so create
 * returns one shared instance kept in a holder class that is initialised on first use.
 */
package com.mivarix.domain.usecases.organizations;

import dagger.internal.Factory;

public final class MembershipRoleProcessor_Factory implements Factory<MembershipRoleProcessor> {
  @Override
  public MembershipRoleProcessor get() {
    return newInstance();
  }

  public static MembershipRoleProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MembershipRoleProcessor newInstance() {
    return new MembershipRoleProcessor();
  }

  private static final class InstanceHolder {
    static final MembershipRoleProcessor_Factory INSTANCE = new MembershipRoleProcessor_Factory();
  }
}
