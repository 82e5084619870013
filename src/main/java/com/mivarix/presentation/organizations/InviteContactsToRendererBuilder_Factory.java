/*
 * Supplies InviteContactsToRendererBuilder through Dagger's Factory: get builds a new builder on
 * every call, while create returns one shared factory held in a nested class that the JVM
 * initializes on first use.
 */
package com.mivarix.presentation.organizations;

import dagger.internal.Factory;

public final class InviteContactsToRendererBuilder_Factory implements Factory<InviteContactsToRendererBuilder> {
  @Override
  public InviteContactsToRendererBuilder get() {
    return newInstance();
  }

  public static InviteContactsToRendererBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteContactsToRendererBuilder newInstance() {
    return new InviteContactsToRendererBuilder();
  }

  private static final class InstanceHolder {
    static final InviteContactsToRendererBuilder_Factory INSTANCE = new InviteContactsToRendererBuilder_Factory();
  }
}
