/*
 * Creates EventTrackerFirebase instances for injection from a Context provider and a
 * GetMeExistStatusUseCase provider. create stores the two providers, get pulls one value from
 * each, and newInstance passes them to the tracker's constructor in that order.
 */
package com.mivarix.instrumentation.analytics.eventTracker;

import android.content.Context;

import com.mivarix.domain.usecases.me.GetMeExistStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventTrackerFirebase_Factory implements Factory<EventTrackerFirebase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetMeExistStatusUseCase> getMeExistStatusUseCaseProvider;

  public EventTrackerFirebase_Factory(
      Provider<Context> contextProvider,
      Provider<GetMeExistStatusUseCase> getMeExistStatusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getMeExistStatusUseCaseProvider = getMeExistStatusUseCaseProvider;
  }

  @Override
  public EventTrackerFirebase get() {
    // A new tracker is built on every call; whether the context and use case are shared between
    // trackers depends on the providers.
    return newInstance(contextProvider.get(), getMeExistStatusUseCaseProvider.get());
  }

  public static EventTrackerFirebase_Factory create(
      Provider<Context> contextProvider,
      Provider<GetMeExistStatusUseCase> getMeExistStatusUseCaseProvider) {
    return new EventTrackerFirebase_Factory(contextProvider, getMeExistStatusUseCaseProvider);
  }

  public static EventTrackerFirebase newInstance(Context context,
      GetMeExistStatusUseCase getMeExistStatusUseCase) {
    return new EventTrackerFirebase(context, getMeExistStatusUseCase);
  }
}
