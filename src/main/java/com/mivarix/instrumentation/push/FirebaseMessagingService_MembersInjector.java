/*
 * Fills the two injected fields of FirebaseMessagingService, the TrackingManager and the
 * PushInstanceIDListenerServicePresenter, from the providers given at construction. The static
 * inject methods can also be called on their own to set one field without the providers.
 */
package com.mivarix.instrumentation.push;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.push.receiver.PushInstanceIDListenerServicePresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<PushInstanceIDListenerServicePresenter> presenterProvider;

  public FirebaseMessagingService_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PushInstanceIDListenerServicePresenter> presenterProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirebaseMessagingService> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PushInstanceIDListenerServicePresenter> presenterProvider) {
    return new FirebaseMessagingService_MembersInjector(trackingManagerProvider, presenterProvider);
  }

  /**
   * Each call asks both providers again, so it gets new instances unless the providers are scoped.
   * The tracking manager is set before the presenter.
   */
  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fields must stay non-private and in this package.
   */
  public static void injectTrackingManager(FirebaseMessagingService instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectPresenter(FirebaseMessagingService instance,
      PushInstanceIDListenerServicePresenter presenter) {
    instance.presenter = presenter;
  }
}
