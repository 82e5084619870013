/*
 * Supplies MembershipProcessor instances: create returns one shared factory, which the nested
 * holder class builds on first use, and each get() builds a new processor that has no extractors.
 */
package com.mivarix.presentation.organizations;

import dagger.internal.Factory;

public final class MembershipProcessor_Factory implements Factory<MembershipProcessor> {
  @Override
  public MembershipProcessor get() {
    return newInstance();
  }

  public static MembershipProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MembershipProcessor newInstance() {
    return new MembershipProcessor();
  }

  private static final class InstanceHolder {
    static final MembershipProcessor_Factory INSTANCE = new MembershipProcessor_Factory();
  }
}
