/*
 * Builds MembershipAdminMVOExtractor for injection: get() reads a Context from the provider on
 * every call and passes it to newInstance, so each call returns a new extractor. create wraps a
 * provider in a new factory, and newInstance builds an extractor straight from a ready Context.
 */
package com.mivarix.presentation.organizations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipAdminMVOExtractor_Factory implements Factory<MembershipAdminMVOExtractor> {
  private final Provider<Context> contextProvider;

  public MembershipAdminMVOExtractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MembershipAdminMVOExtractor get() {
    return newInstance(contextProvider.get());
  }

  public static MembershipAdminMVOExtractor_Factory create(Provider<Context> contextProvider) {
    return new MembershipAdminMVOExtractor_Factory(contextProvider);
  }

  public static MembershipAdminMVOExtractor newInstance(Context context) {
    return new MembershipAdminMVOExtractor(context);
  }
}
