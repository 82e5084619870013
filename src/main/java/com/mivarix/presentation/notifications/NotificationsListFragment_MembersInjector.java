/*
 * Sets the two @Inject fields of NotificationsListFragment for Dagger. injectMembers pulls one
 * value from each provider and assigns it through the static inject helpers, which write the
 * fragment's package-visible fields directly.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationsListFragment_MembersInjector implements MembersInjector<NotificationsListFragment> {
  private final Provider<NotificationsListPresenter> presenterProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public NotificationsListFragment_MembersInjector(
      Provider<NotificationsListPresenter> presenterProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(NotificationsListFragment instance) {
    // The presenter is assigned before the tracking manager, and both are fetched from their
    // providers at call time.
    injectPresenter(instance, presenterProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static MembersInjector<NotificationsListFragment> create(
      Provider<NotificationsListPresenter> presenterProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new NotificationsListFragment_MembersInjector(presenterProvider, trackingManagerProvider);
  }

  /**
   * Takes an Object and casts it, so any argument that is not a NotificationsListPresenter fails
   * with a ClassCastException.
   */
  public static void injectPresenter(NotificationsListFragment instance, Object presenter) {
    instance.presenter = (NotificationsListPresenter) presenter;
  }

  public static void injectTrackingManager(NotificationsListFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
