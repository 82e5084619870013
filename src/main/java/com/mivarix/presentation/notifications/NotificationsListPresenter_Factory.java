/*
 * Builds NotificationsListPresenter instances for the Dagger graph. It holds one Provider per
 * presenter constructor argument. get() asks every provider for a value on each call and passes
 * the values to newInstance, which calls the presenter's package-private constructor. create is a
 * static shortcut to the factory constructor, and newInstance builds a presenter from ready values
 * without providers.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DismissAllNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationsUseCase;
import com.mivarix.domain.usecases.notifications.GetNotificationsListsByDateUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsListPresenter_Factory implements Factory<NotificationsListPresenter> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<NotificationsListFragment> fragmentProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<GetNotificationsListsByDateUseCase> getNotificationsListsByDateUseCaseProvider;

  private final Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider;

  private final Provider<DismissAllNotificationUseCase> dismissAllNotificationUseCaseProvider;

  private final Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Only stores the providers, so a provider that cannot supply its value fails on get(), not
   * here.
   */
  public NotificationsListPresenter_Factory(
      Provider<NotificationsListFragment> fragmentProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetNotificationsListsByDateUseCase> getNotificationsListsByDateUseCaseProvider,
      Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider,
      Provider<DismissAllNotificationUseCase> dismissAllNotificationUseCaseProvider,
      Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.getNotificationsListsByDateUseCaseProvider =
        getNotificationsListsByDateUseCaseProvider;
    this.dismissNotificationsUseCaseProvider = dismissNotificationsUseCaseProvider;
    this.dismissAllNotificationUseCaseProvider =
        dismissAllNotificationUseCaseProvider;
    this.deleteAllPushNotificationUseCaseProvider =
        deleteAllPushNotificationUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NotificationsListPresenter get() {
    // Each call resolves all seven providers again and builds a new presenter, so two calls give
    // two presenters. Whether those share dependencies depends on what each provider returns.
    return newInstance(
        fragmentProvider.get(),
        trackingManagerProvider.get(),
        getNotificationsListsByDateUseCaseProvider.get(),
        dismissNotificationsUseCaseProvider.get(),
        dismissAllNotificationUseCaseProvider.get(),
        deleteAllPushNotificationUseCaseProvider.get(),
        navigatorProvider.get());
  }

  /**
   * Equivalent to the constructor; a new factory is returned on every call, with nothing cached.
   */
  public static NotificationsListPresenter_Factory create(
      Provider<NotificationsListFragment> fragmentProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetNotificationsListsByDateUseCase> getNotificationsListsByDateUseCaseProvider,
      Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider,
      Provider<DismissAllNotificationUseCase> dismissAllNotificationUseCaseProvider,
      Provider<DeleteAllPushNotificationUseCase> deleteAllPushNotificationUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    return new NotificationsListPresenter_Factory(
        fragmentProvider,
        trackingManagerProvider,
        getNotificationsListsByDateUseCaseProvider,
        dismissNotificationsUseCaseProvider,
        dismissAllNotificationUseCaseProvider,
        deleteAllPushNotificationUseCaseProvider,
        navigatorProvider);
  }

  /**
   * Lives in the presenter's package, which is what lets it reach the presenter's package-private
   * constructor; it does no other work.
   */
  public static NotificationsListPresenter newInstance(NotificationsListFragment fragment,
      TrackingManager trackingManager,
      GetNotificationsListsByDateUseCase getNotificationsListsByDateUseCase,
      DismissNotificationsUseCase dismissNotificationsUseCase,
      DismissAllNotificationUseCase dismissAllNotificationUseCase,
      DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase,
      Navigator navigator) {
    return new NotificationsListPresenter(
        fragment,
        trackingManager,
        getNotificationsListsByDateUseCase,
        dismissNotificationsUseCase,
        dismissAllNotificationUseCase,
        deleteAllPushNotificationUseCase,
        navigator);
  }
}
