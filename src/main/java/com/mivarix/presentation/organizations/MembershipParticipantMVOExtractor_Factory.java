/*
 * Creates MembershipParticipantMVOExtractor objects for injection: get() pulls a Context from the
 * provider on each call and hands it to newInstance, so each call returns a new extractor. create
 * builds a factory from a provider, and newInstance builds an extractor from a Context directly.
 */
package com.mivarix.presentation.organizations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipParticipantMVOExtractor_Factory implements Factory<MembershipParticipantMVOExtractor> {
  private final Provider<Context> contextProvider;

  public MembershipParticipantMVOExtractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MembershipParticipantMVOExtractor get() {
    return newInstance(contextProvider.get());
  }

  public static MembershipParticipantMVOExtractor_Factory create(Provider<Context> contextProvider) {
    return new MembershipParticipantMVOExtractor_Factory(contextProvider);
  }

  public static MembershipParticipantMVOExtractor newInstance(Context context) {
    return new MembershipParticipantMVOExtractor(context);
  }
}
