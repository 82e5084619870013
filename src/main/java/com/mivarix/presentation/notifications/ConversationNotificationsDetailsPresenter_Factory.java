/*
 * Builds ConversationNotificationsDetailsPresenter instances for Dagger. The factory holds one
 * Provider per constructor dependency. On each get() it pulls a value from every provider and
 * passes them to the presenter's constructor. The static create method wraps four providers into a
 * factory. newInstance lets a caller that already holds the four dependencies build a presenter
 * directly, without providers.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.domain.usecases.followers.UnfollowUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationNotificationsDetailsPresenter_Factory implements Factory<ConversationNotificationsDetailsPresenter> {
  /**
   * Providers are stored rather than resolved, so no dependency is looked up until get() runs.
   */
  private final Provider<ConversationNotificationDetailsFragment> fragmentProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider;

  private final Provider<UnfollowUseCase> unfollowUseCaseProvider;

  public ConversationNotificationsDetailsPresenter_Factory(
      Provider<ConversationNotificationDetailsFragment> fragmentProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dismissNotificationUseCaseProvider = dismissNotificationUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
  }

  @Override
  public ConversationNotificationsDetailsPresenter get() {
    // Each call asks all four providers again, so whether successive presenters share a fragment
    // or tracker depends on how those providers are scoped. Arguments follow the constructor's
    // parameter order.
    return newInstance(fragmentProvider.get(), trackingManagerProvider.get(), dismissNotificationUseCaseProvider.get(), unfollowUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor: it only wraps the providers and resolves none of them.
   */
  public static ConversationNotificationsDetailsPresenter_Factory create(
      Provider<ConversationNotificationDetailsFragment> fragmentProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider) {
    return new ConversationNotificationsDetailsPresenter_Factory(fragmentProvider, trackingManagerProvider, dismissNotificationUseCaseProvider, unfollowUseCaseProvider);
  }

  /** Proxies {@link ConversationNotificationsDetailsPresenter#ConversationNotificationsDetailsPresenter(ConversationNotificationDetailsFragment,TrackingManager,DismissNotificationUseCase,UnfollowUseCase)}. */
  public static ConversationNotificationsDetailsPresenter newInstance(
      ConversationNotificationDetailsFragment fragment,
      TrackingManager trackingManager,
      DismissNotificationUseCase dismissNotificationUseCase,
      UnfollowUseCase unfollowUseCase) {
    return new ConversationNotificationsDetailsPresenter(fragment, trackingManager, dismissNotificationUseCase, unfollowUseCase);
  }
}
