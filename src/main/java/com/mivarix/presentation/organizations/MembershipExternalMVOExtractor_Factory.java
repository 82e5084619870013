/*
 * Supplies MembershipExternalMVOExtractor instances for injection: every get() call takes a
 * Context from the provider and builds a new extractor through newInstance. create makes a factory
 * around a provider, and newInstance builds one extractor from a Context already in hand.
 */
package com.mivarix.presentation.organizations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipExternalMVOExtractor_Factory implements Factory<MembershipExternalMVOExtractor> {
  private final Provider<Context> contextProvider;

  public MembershipExternalMVOExtractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MembershipExternalMVOExtractor get() {
    return newInstance(contextProvider.get());
  }

  public static MembershipExternalMVOExtractor_Factory create(Provider<Context> contextProvider) {
    return new MembershipExternalMVOExtractor_Factory(contextProvider);
  }

  public static MembershipExternalMVOExtractor newInstance(Context context) {
    return new MembershipExternalMVOExtractor(context);
  }
}
