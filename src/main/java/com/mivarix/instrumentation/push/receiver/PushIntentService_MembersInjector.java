/*
 * Dagger members injector for PushIntentService that holds one provider each for the presenter,
 * update manager and tracking manager fields. injectMembers asks each provider for a value and
 * writes it into the service's package-visible fields through the static inject methods, which can
 * also be called one by one.
 */
package com.mivarix.instrumentation.push.receiver;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.presentation.startup.UpdateManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PushIntentService_MembersInjector implements MembersInjector<PushIntentService> {
  private final Provider<PushNotificationPresenter> pushNotificationPresenterProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public PushIntentService_MembersInjector(
      Provider<PushNotificationPresenter> pushNotificationPresenterProvider, 
      Provider<UpdateManager> updateManagerProvider, 
      Provider<TrackingManager> trackingManagerProvider) {  
    this.pushNotificationPresenterProvider = pushNotificationPresenterProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<PushIntentService> create(
      Provider<PushNotificationPresenter> pushNotificationPresenterProvider, 
      Provider<UpdateManager> updateManagerProvider, 
      Provider<TrackingManager> trackingManagerProvider) {
    return new PushIntentService_MembersInjector(
        pushNotificationPresenterProvider, updateManagerProvider, trackingManagerProvider);
  }

  /**
   * Fields are filled in the order presenter, update manager, tracking manager, with a new
   * provider lookup on every call.
   */
  @Override
  public void injectMembers(PushIntentService instance) {  
    injectPushNotificationPresenter(instance, pushNotificationPresenterProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectPushNotificationPresenter(
      PushIntentService instance,
      PushNotificationPresenter pushNotificationPresenter) {
    // Assigns the field directly from this same-package class, so the field must not be private.
    instance.pushNotificationPresenter = pushNotificationPresenter;
  }

  public static void injectUpdateManager(
      PushIntentService instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  public static void injectTrackingManager(
      PushIntentService instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
