/*
 * Fills the three injected fields of KanbanPagerFragment from their providers. injectMembers takes
 * one value from each provider per call and assigns them in the order context, presenter, tracking
 * manager. Each static inject method sets a single field, so a field can also be set on its own.
 * The presenter supplied here is the one bound under the forKanbanMode name.
 */
package com.mivarix.presentation.projects.task;

import android.content.Context;

import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class KanbanPagerFragment_MembersInjector implements MembersInjector<KanbanPagerFragment> {
  private final Provider<Context> contextProvider;

  private final Provider<TasklistPresenter> presenterProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public KanbanPagerFragment_MembersInjector(Provider<Context> contextProvider,
      Provider<TasklistPresenter> presenterProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<KanbanPagerFragment> create(
      Provider<Context> contextProvider,
      Provider<TasklistPresenter> presenterProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Holds providers rather than values, so every injectMembers call asks them again.
    return new KanbanPagerFragment_MembersInjector(contextProvider, presenterProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(KanbanPagerFragment instance) {
    injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectContext(KanbanPagerFragment instance, Context context) {
    instance.context = context;
  }

  @Named("forKanbanMode") public static void injectPresenter(KanbanPagerFragment instance,
      TasklistPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrackingManager(KanbanPagerFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
